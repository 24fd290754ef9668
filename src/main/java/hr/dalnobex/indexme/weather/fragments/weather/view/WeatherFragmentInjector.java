package hr.dalnobex.indexme.weather.fragments.weather.view;

import weatherpresenter.WeatherPresenter;

// Assigns the presenter supplied by the dependency graph.
public abstract class WeatherFragmentInjector {

    /**
     * Sets the package-private presenter field. It must run before onResume calls loadWeather.
     */
    public static void injectPresenter(WeatherFragment fragment, WeatherPresenter presenter) {
        fragment.presenter = presenter;
    }

}
