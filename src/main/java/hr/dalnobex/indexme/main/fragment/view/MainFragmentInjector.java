/*
 * Static setters that write MainFragment's package-private injected fields directly, one per
 * field.
 */
package hr.dalnobex.indexme.main.fragment.view;

import mainfragmentpresenter.MainFragmentPresenter;
import app.tracking.EventTracker;

public abstract class MainFragmentInjector {

    public static void injectPresenter(MainFragment target, MainFragmentPresenter categoryPresenter) {
        target.categoryPresenter = categoryPresenter;
    }

    public static void injectEventTracker(MainFragment target, EventTracker eventTracker) {
        target.router = eventTracker;
    }
}
