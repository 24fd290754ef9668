/*
 * Adapts SettingsModule.providePresenter to the Factory interface, so a SettingsPresenterImpl from
 * the upstream provider is handed out as a SettingsPresenter. get() adds no caching, so each call
 * yields whatever the upstream provider returns.
 */
package settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import settingspresenter.SettingsPresenter;
import settingspresenter.SettingsPresenterImpl;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's providePresenter method.
 */
public final class SettingsModule_ProvidePresenterFactory implements Factory<SettingsPresenter> {
    private final SettingsModule module;

    private final Provider<SettingsPresenterImpl> provider;

    /**
     * Stores both arguments unchecked; a null module only surfaces when get() runs.
     */
    public SettingsModule_ProvidePresenterFactory(SettingsModule module, Provider<SettingsPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public SettingsPresenter get() {
        return providePresenter(module, provider.get());
    }

    public static SettingsModule_ProvidePresenterFactory create(SettingsModule module, Provider<SettingsPresenterImpl> provider) {
        return new SettingsModule_ProvidePresenterFactory(module, provider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module method returns null, so
     * get() never hands back null.
     */
    public static SettingsPresenter providePresenter(SettingsModule instance, SettingsPresenterImpl value) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(value));
    }
}
