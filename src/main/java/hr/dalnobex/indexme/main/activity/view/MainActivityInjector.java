/*
 * Static setters that write MainActivity's package-private injected fields directly, one per
 * field, from the same package.
 */
package hr.dalnobex.indexme.main.activity.view;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import mainpresenter.MainPresenter;
import app.tracking.EventTracker;

public abstract class MainActivityInjector {

    public static void injectPresenter(MainActivity target, MainPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectEventTracker(MainActivity target, EventTracker eventTracker) {
        target.router = eventTracker;
    }

    public static void injectPreferences(MainActivity target, SharedPreferenceRepository appPreferences) {
        target.appPreferences = appPreferences;
    }
}
