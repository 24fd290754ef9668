/*
 * Builds a new CitySearchPresenter on every get(). It constructs the presenter from the
 * WeatherView and SearchCityUseCase providers, then sets its preferences field through
 * PresenterPreferencesInjector. The constructor does not take the preferences, so this second step
 * must happen before any submitSearch call.
 */
package app.weather.search;

import javax.inject.Provider;
import app.weather.usecase.SearchCityUseCase;
import app.weather.view.WeatherView;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

/**
 * An injection factory for creating instances of {@link CitySearchPresenter}.
 */
public final class CitySearchPresenterFactory implements Provider<CitySearchPresenter> {

    private final Provider<WeatherView> presenterProvider;
    private final Provider<SearchCityUseCase> convertToPresentableUseCaseProvider;
    private final Provider<SharedPreferenceRepository> preferencesProvider;

    public CitySearchPresenterFactory(
            Provider<WeatherView> presenterProvider,
            Provider<SearchCityUseCase> convertToPresentableUseCaseProvider,
            Provider<SharedPreferenceRepository> preferencesProvider) {
        this.presenterProvider = presenterProvider;
        this.convertToPresentableUseCaseProvider = convertToPresentableUseCaseProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static CitySearchPresenterFactory create(
            Provider<WeatherView> presenterProvider,
            Provider<SearchCityUseCase> convertToPresentableUseCaseProvider,
            Provider<SharedPreferenceRepository> preferencesProvider) {
        return new CitySearchPresenterFactory(presenterProvider, convertToPresentableUseCaseProvider, preferencesProvider);
    }

    /**
     * Constructs a presenter without preferences; callers using this directly must inject the
     * preferences themselves before submitSearch.
     */
    public static CitySearchPresenter newPresenterWithAutoFactory(WeatherView presenter, SearchCityUseCase interactor) {
        return new CitySearchPresenter(presenter, interactor);
    }

    @Override
    public CitySearchPresenter get() {
        CitySearchPresenter citySearchPresenter = newPresenterWithAutoFactory(presenterProvider.get(), convertToPresentableUseCaseProvider.get());
        // Without this step the presenter's preferences field stays null and submitSearch throws
        // NullPointerException.
        PresenterPreferencesInjector.injectPreferences(citySearchPresenter, preferencesProvider.get());
        return citySearchPresenter;
    }
}
