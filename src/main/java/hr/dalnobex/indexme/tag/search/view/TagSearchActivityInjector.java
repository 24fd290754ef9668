/*
 * Static setters through which the dependency graph fills the presenter and input method manager
 * fields of a TagSearchActivity before onCreate uses them.
 */
package hr.dalnobex.indexme.tag.search.view;

import android.view.inputmethod.InputMethodManager;

import tagsearchpresenter.TagSearchPresenter;

public abstract class TagSearchActivityInjector {

    public static void injectInputMethodManager(TagSearchActivity receiver, InputMethodManager inputMethodManager) {
        receiver.inputMethodManager = inputMethodManager;
    }

    public static void injectPresenter(TagSearchActivity receiver, TagSearchPresenter presenter) {
        receiver.presenter = presenter;
    }
}
