package hr.dalnobex.indexme.main.fragment.view;

import categorypresenter.CategoryPresenter;
import tracking.EventTracker;

/**
 * Static setters that assign the fragment's injected fields directly, so those fields cannot be
 * private.
 */
public abstract class MainFragmentInjector {

    public static void setCategoryPresenter(MainFragment target, CategoryPresenter categoryPresenter) {
        target.categoryPresenter = categoryPresenter;
    }

    public static void setRouter(MainFragment target, EventTracker eventTracker) {
        target.router = eventTracker;
    }
}
