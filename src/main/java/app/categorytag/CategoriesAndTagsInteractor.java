/*
 * Declares one load operation that reports categories and optional tags to a callback, plus
 * disposal through Disposer.
 */
package app.categorytag;

import base.presenter.Disposer;

import callbacks.CategoriesAndTagsCallback;

public interface CategoriesAndTagsInteractor extends Disposer {

    void loadCategoriesAndTags(String data, boolean forcedRefresh, CategoriesAndTagsCallback callback, boolean shouldShowTags);
}
