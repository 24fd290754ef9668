/*
 * Each get pulls a WeatherPresenterImpl from its provider and hands it back through the module
 * typed as WeatherPresenter. The static providePresenter does the same for a presenter already in
 * hand, and create only wraps the constructor.
 */
package weather;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import weatherpresenter.WeatherPresenter;
import weatherpresenter.WeatherPresenterImpl;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's providePresenter method.
 */
public final class WeatherModule_ProvidePresenterFactory implements Factory<WeatherPresenter> {
    private final WeatherModule module;

    /**
     * Read on every get, so the presenter is new each time unless this provider is scoped.
     */
    private final Provider<WeatherPresenterImpl> provider;

    public WeatherModule_ProvidePresenterFactory(WeatherModule module, Provider<WeatherPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public WeatherPresenter get() {
        return providePresenter(module, provider.get());
    }

    public static WeatherModule_ProvidePresenterFactory create(WeatherModule module, Provider<WeatherPresenterImpl> provider) {
        return new WeatherModule_ProvidePresenterFactory(module, provider);
    }

    public static WeatherPresenter providePresenter(WeatherModule instance, WeatherPresenterImpl value) {
        // A null return from the module makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(value));
    }
}
