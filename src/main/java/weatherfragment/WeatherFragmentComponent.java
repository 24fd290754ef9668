/*
 * Injection entry point that fills the injected members of a WeatherFragment.
 */
package weatherfragment;

import hr.dalnobex.indexme.weather.fragments.weather.view.WeatherFragment;

/**
 * Implemented by the injection graph to fill a WeatherFragment.
 */
public interface WeatherFragmentComponent {
    void inject(WeatherFragment fragment);
}
