/*
 * Binds the weather fragment's bindings: the stored WeatherView, a SearchCityUseCase passed
 * through unchanged, and a CitySearchPresenter exposed as a CitySearchView.
 */
package weatherfragment;

import app.weather.search.CitySearchPresenter;
import app.weather.search.CitySearchView;
import app.weather.usecase.SearchCityUseCase;
import app.weather.view.WeatherView;

/**
 * Module that holds the weather fragment given at construction.
 */
public class WeatherFragmentModule {
    private final WeatherView view;

    public WeatherFragmentModule(WeatherView view) {
        this.view = view;
    }

    WeatherView provideView() {
        return view;
    }

    SearchCityUseCase provideWeatherRepository(SearchCityUseCase useCase) {
        return useCase;
    }

    /**
     * The return type is CitySearchView, so this compiles only while CitySearchPresenter is a
     * subtype of it.
     */
    CitySearchView providePresenter(CitySearchPresenter presenter) {
        return presenter;
    }
}
