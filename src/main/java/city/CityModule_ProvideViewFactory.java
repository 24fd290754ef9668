/*
 * Dagger factory that returns the module's CityView on every get(), the same instance each time
 * since the module's field is final.
 */
package city;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cityview.CityView;

/**
 * Returns the view stored in the module.
 */
public final class CityModule_ProvideViewFactory implements Factory<CityView> {
    private final CityModule module;

    public CityModule_ProvideViewFactory(CityModule module) {
        this.module = module;
    }

    @Override
    public CityView get() {
        return provideView(module);
    }

    public static CityModule_ProvideViewFactory create(CityModule module) {
        return new CityModule_ProvideViewFactory(module);
    }

    public static CityView provideView(CityModule instance) {
        // A module built with a null view fails here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
