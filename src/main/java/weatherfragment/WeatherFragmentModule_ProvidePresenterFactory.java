/*
 * Each get takes a CitySearchPresenter from its provider and returns it through the module as a
 * CitySearchView. The static providePresenter applies the same step to a value already in hand,
 * and create only wraps the constructor.
 */
package weatherfragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.weather.search.CitySearchView;
import app.weather.search.CitySearchPresenter;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's providePresenter method.
 */
public final class WeatherFragmentModule_ProvidePresenterFactory implements Factory<CitySearchView> {
    private final WeatherFragmentModule module;

    /**
     * Queried on every get; whether the presenter is shared depends on how this provider is
     * scoped.
     */
    private final Provider<CitySearchPresenter> provider;

    public WeatherFragmentModule_ProvidePresenterFactory(WeatherFragmentModule module, Provider<CitySearchPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CitySearchView get() {
        return providePresenter(module, provider.get());
    }

    public static WeatherFragmentModule_ProvidePresenterFactory create(WeatherFragmentModule module, Provider<CitySearchPresenter> provider) {
        return new WeatherFragmentModule_ProvidePresenterFactory(module, provider);
    }

    public static CitySearchView providePresenter(WeatherFragmentModule instance, CitySearchPresenter value) {
        // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(value));
    }
}
