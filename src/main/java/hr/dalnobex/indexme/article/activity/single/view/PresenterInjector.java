/*
 * Assigns a given presenter to a single-article activity's package-private presenter field from
 * outside that class.
 */
package hr.dalnobex.indexme.article.activity.single.view;

import singlearticlepresenter.SingleArticlePresenter;

public abstract class PresenterInjector {

    public static void injectPresenter(SingleArticleActivity activity, SingleArticlePresenter presenter) {
        activity.presenter = presenter;
    }

}
