/*
 * Adapts SettingsModule.provideContentRepository to the Factory interface. get() calls the
 * upstream provider every time and caches nothing of its own.
 */
package settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.news.callbacks.NewsCallbacks;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's provideContentRepository method.
 */
public final class SettingsModule_ProvideContentRepositoryFactory implements Factory<NewsCallbacks> {
    private final SettingsModule module;

    private final Provider<NewsCallbacks> provider;

    /**
     * Both arguments are stored as given; neither is checked here.
     */
    public SettingsModule_ProvideContentRepositoryFactory(SettingsModule module, Provider<NewsCallbacks> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public NewsCallbacks get() {
        return provideContentRepository(module, provider.get());
    }

    public static SettingsModule_ProvideContentRepositoryFactory create(SettingsModule module, Provider<NewsCallbacks> provider) {
        return new SettingsModule_ProvideContentRepositoryFactory(module, provider);
    }

    /**
     * Usable without a factory instance. checkNotNullFromProvides throws NullPointerException if
     * the module method returns null, so get() never returns null.
     */
    public static NewsCallbacks provideContentRepository(SettingsModule instance, NewsCallbacks value) {
        return Preconditions.checkNotNullFromProvides(instance.provideContentRepository(value));
    }
}
