/*
 * Supplies a SearchCityUseCase to the dependency graph by passing the value from the given
 * provider through the module's provideWeatherRepository and returning its result. The graph
 * builds the factory through create, and each get asks the provider for a value before calling the
 * module.
 */
package weatherfragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.weather.usecase.SearchCityUseCase;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's provideWeatherRepository method.
 */
public final class WeatherFragmentModule_ProvideWeatherRepositoryFactory implements Factory<SearchCityUseCase> {
    private final WeatherFragmentModule module;

    private final Provider<SearchCityUseCase> provider;

    public WeatherFragmentModule_ProvideWeatherRepositoryFactory(WeatherFragmentModule module, Provider<SearchCityUseCase> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public SearchCityUseCase get() {
        return provideWeatherRepository(module, provider.get());
    }

    public static WeatherFragmentModule_ProvideWeatherRepositoryFactory create(WeatherFragmentModule module, Provider<SearchCityUseCase> provider) {
        return new WeatherFragmentModule_ProvideWeatherRepositoryFactory(module, provider);
    }

    public static SearchCityUseCase provideWeatherRepository(WeatherFragmentModule instance, SearchCityUseCase value) {
        // checkNotNullFromProvides throws if the module method returns null, so a null never
        // reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideWeatherRepository(value));
    }
}
