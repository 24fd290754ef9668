/*
 * Returns the single WeatherView stored in the module, so every get yields the same fragment
 * object.
 */
package weatherfragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.weather.view.WeatherView;

/**
 * Returns the view stored in the module.
 */
public final class WeatherFragmentModule_ProvideViewFactory implements Factory<WeatherView> {
    private final WeatherFragmentModule module;

    public WeatherFragmentModule_ProvideViewFactory(WeatherFragmentModule module) {
        this.module = module;
    }

    @Override
    public WeatherView get() {
        return provideView(module);
    }

    public static WeatherFragmentModule_ProvideViewFactory create(WeatherFragmentModule module) {
        return new WeatherFragmentModule_ProvideViewFactory(module);
    }

    public static WeatherView provideView(WeatherFragmentModule instance) {
        // A module built with a null view fails here with a NullPointerException, not at
        // construction.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
