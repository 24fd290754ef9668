/*
 * Returns the one DrawerActionListener held by the module, so every get yields the same screen
 * object.
 */
package weather;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import navigation.DrawerActionListener;

/**
 * Returns the view stored in the module.
 */
public final class WeatherModule_ProvideViewFactory implements Factory<DrawerActionListener> {
    private final WeatherModule module;

    public WeatherModule_ProvideViewFactory(WeatherModule module) {
        this.module = module;
    }

    @Override
    public DrawerActionListener get() {
        return provideView(module);
    }

    public static WeatherModule_ProvideViewFactory create(WeatherModule module) {
        return new WeatherModule_ProvideViewFactory(module);
    }

    public static DrawerActionListener provideView(WeatherModule instance) {
        // Throws a NullPointerException at get if the module was built with a null view.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
