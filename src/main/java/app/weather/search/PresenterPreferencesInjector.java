/*
 * Sets a presenter's package-private preferences field, so it must stay in this package.
 */
package app.weather.search;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

public abstract class PresenterPreferencesInjector {
    public static void injectPreferences(CitySearchPresenter instance, SharedPreferenceRepository preferences) {
        instance.preferences = preferences;
    }
}
