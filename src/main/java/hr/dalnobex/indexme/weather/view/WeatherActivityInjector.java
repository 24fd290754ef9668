/*
 * Lets code outside WeatherActivity set the activity's presenter, using a static helper that
 * writes the field directly.
 */
package hr.dalnobex.indexme.weather.view;

import weatherpresenter.WeatherPresenter;

// Assigns the presenter supplied by the dependency graph.
public abstract class WeatherActivityInjector {

    /**
     * Writes the package-private field directly, which is why this class sits in the activity's
     * package.
     */
    public static void injectPresenter(WeatherActivity activity, WeatherPresenter presenter) {
        // Stores whatever is passed, null included, and replaces any presenter set before.
        activity.presenter = presenter;
    }
}
