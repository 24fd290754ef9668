/*
 * Has no upstream provider, so every get() yields the same view object that the module was built
 * with.
 */
package settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import settingspresenter.SettingsView;

/**
 * Returns the view stored in the module.
 */
public final class SettingsModule_ProvideViewFactory implements Factory<SettingsView> {
    private final SettingsModule module;

    public SettingsModule_ProvideViewFactory(SettingsModule module) {
        this.module = module;
    }

    @Override
    public SettingsView get() {
        return provideView(module);
    }

    public static SettingsModule_ProvideViewFactory create(SettingsModule module) {
        return new SettingsModule_ProvideViewFactory(module);
    }

    /**
     * Fails with NullPointerException through checkNotNullFromProvides if the module was built
     * with a null view.
     */
    public static SettingsView provideView(SettingsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
