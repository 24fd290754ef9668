/*
 * Injection entry point that fills the injected members of a WeatherActivity.
 */
package weather;

import hr.dalnobex.indexme.weather.view.WeatherActivity;

/**
 * Implemented by the injection graph to fill a WeatherActivity.
 */
public interface WeatherComponent {
    void inject(WeatherActivity activity);
}
