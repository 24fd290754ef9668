/*
 * Static setters that write each injected dependency straight into the matching package-private
 * field of SearchActivity, which is why those fields are not private. Each setter only assigns and
 * checks nothing.
 */
package hr.dalnobex.indexme.search.view;

import app.article2.SearchPresenter;
import app.tracking.EventTracker;

import android.view.inputmethod.InputMethodManager;

public abstract class SearchActivityMembersInjector {

    public static void injectInputMethodManager(SearchActivity instance, InputMethodManager InputMethodManager) {
        instance.inputMethodManager = InputMethodManager;
    }

    public static void injectPresenter(SearchActivity instance, SearchPresenter SearchPresenter) {
        instance.presenter = SearchPresenter;
    }

    public static void injectEventTracker(SearchActivity instance, EventTracker EventTracker) {
        instance.eventTracker = EventTracker;
    }
}
