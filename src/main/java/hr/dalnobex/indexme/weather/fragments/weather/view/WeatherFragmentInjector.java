package hr.dalnobex.indexme.weather.fragments.weather.view;

import app.weather.search.CitySearchView;

// Assigns the presenter supplied by the dependency graph.
public abstract class WeatherFragmentInjector {

    /**
     * Sets the package-private presenter field. It must run before onResume calls submitSearch.
     */
    public static void injectPresenter(WeatherFragment fragment, CitySearchView presenter) {
        fragment.presenter = presenter;
    }

}
