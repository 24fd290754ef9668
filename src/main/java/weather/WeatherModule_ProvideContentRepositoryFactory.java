/*
 * Each get takes a NewsCallbacks from its provider and returns it through the module's
 * provideContentRepository. The static method does the same for a value already in hand, and
 * create only wraps the constructor.
 */
package weather;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.news.callbacks.NewsCallbacks;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's provideContentRepository method.
 */
public final class WeatherModule_ProvideContentRepositoryFactory implements Factory<NewsCallbacks> {
    private final WeatherModule module;

    /**
     * Queried on every get, so instances are shared only if this provider is scoped.
     */
    private final Provider<NewsCallbacks> provider;

    public WeatherModule_ProvideContentRepositoryFactory(WeatherModule module, Provider<NewsCallbacks> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public NewsCallbacks get() {
        return provideContentRepository(module, provider.get());
    }

    public static WeatherModule_ProvideContentRepositoryFactory create(WeatherModule module, Provider<NewsCallbacks> provider) {
        return new WeatherModule_ProvideContentRepositoryFactory(module, provider);
    }

    public static NewsCallbacks provideContentRepository(WeatherModule instance, NewsCallbacks value) {
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideContentRepository(value));
    }
}
