/*
 * One static setter that stores a SettingsPresenter in the activity's presenter field; it makes no
 * null check, so the value is kept exactly as passed.
 */
package hr.dalnobex.indexme.settings.activity.view;

import settingspresenter.SettingsPresenter;

// Assigns the presenter supplied by the dependency graph.
public abstract class SettingsActivityInjector {

    /**
     * Writes the package-private field directly, which is why this class sits in the activity's
     * package.
     */
    public static void injectPresenter(SettingsActivity activity, SettingsPresenter presenter) {
        activity.presenter = presenter;
    }
}
