/*
 * Declares the settings graph's only injection target, a SettingsActivity.
 */
package settings;

import hr.dalnobex.indexme.settings.activity.view.SettingsActivity;

/**
 * Implemented by the injection graph to fill a SettingsActivity.
 */
public interface SettingsComponent {
    void inject(SettingsActivity activity);
}
