/*
 * Builds the weather search use case from a RestInterface; nothing here caches the result.
 */
package weatherdata;

import app.weather.usecase.SearchCityUseCase;

import dagger.internal.Factory;

import hr.dalnobex.indexme.base.rest.RestInterface;

import javax.inject.Provider;

/**
 * Builds a new SearchCityUseCase, the weather repository, on every get().
 */
public final class WeatherRepositoryFactory implements Factory<SearchCityUseCase> {
    private final Provider<RestInterface> restInterfaceProvider;

    public WeatherRepositoryFactory(Provider<RestInterface> restInterfaceProvider) {
        this.restInterfaceProvider = restInterfaceProvider;
    }

    public static WeatherRepositoryFactory create(Provider<RestInterface> restInterfaceProvider) {
        return new WeatherRepositoryFactory(restInterfaceProvider);
    }

    public static SearchCityUseCase newInstance(RestInterface restInterface) {
        // Lets a caller that already holds a RestInterface build the use case without going
        // through a provider.
        return new SearchCityUseCase(restInterface);
    }

    @Override
    public SearchCityUseCase get() {
        // Each call asks the provider for a RestInterface and wraps it in a new SearchCityUseCase.
        // Two gets therefore give two use case objects.
        return newInstance(restInterfaceProvider.get());
    }
}
