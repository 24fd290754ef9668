/*
 * Dagger factory that takes a CityPresenterImpl from its provider and returns it as CityPresenter
 * through the module method. A null result becomes NullPointerException in the Preconditions
 * check, and nothing is cached, so each get() yields what the provider yields.
 */
package city;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import citypresenter.CityPresenter;
import citypresenter.CityPresenterImpl;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's providePresenter method.
 */
public final class CityModule_ProvidePresenterFactory implements Factory<CityPresenter> {
    private final CityModule module;

    /**
     * Asked once per get() call.
     */
    private final Provider<CityPresenterImpl> provider;

    public CityModule_ProvidePresenterFactory(CityModule module, Provider<CityPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CityPresenter get() {
        return providePresenter(module, provider.get());
    }

    public static CityModule_ProvidePresenterFactory create(CityModule module, Provider<CityPresenterImpl> provider) {
        return new CityModule_ProvidePresenterFactory(module, provider);
    }

    public static CityPresenter providePresenter(CityModule instance, CityPresenterImpl value) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(value));
    }
}
