/*
 * Static setters that assign the fragment's presenter and event tracker fields directly, which
 * works because those fields are package-private in this package.
 */
package hr.dalnobex.indexme.news.fragment.view;

import app.category.CategoryView;

import app.tracking.EventTracker;

public abstract class NewsFragmentInjector {

    public static void injectPresenter(NewsFragment instance, CategoryView categoryView) {
        instance.presenter = categoryView;

    }

    public static void injectEventTracker(NewsFragment instance, EventTracker tracker) {
        instance.eventTracker = tracker;
    }
}
