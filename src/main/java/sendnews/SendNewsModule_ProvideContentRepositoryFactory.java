/*
 * Provider of NewsCallbacks. On each get() it takes a value from its provider and passes it
 * through SendNewsModule.provideContentRepository, which returns it unchanged. It throws
 * NullPointerException via Preconditions if that result is null.
 */
package sendnews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.news.callbacks.NewsCallbacks;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's provideContentRepository method.
 */
public final class SendNewsModule_ProvideContentRepositoryFactory implements Factory<NewsCallbacks> {
    private final SendNewsModule module;

    private final Provider<NewsCallbacks> provider;

    public SendNewsModule_ProvideContentRepositoryFactory(SendNewsModule module, Provider<NewsCallbacks> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public NewsCallbacks get() {
        // Nothing is cached; every call goes back to the provider.
        return provideContentRepository(module, provider.get());
    }

    public static SendNewsModule_ProvideContentRepositoryFactory create(SendNewsModule module, Provider<NewsCallbacks> provider) {
        return new SendNewsModule_ProvideContentRepositoryFactory(module, provider);
    }

    /**
     * Static path shared with get(), usable with a ready value.
     */
    public static NewsCallbacks provideContentRepository(SendNewsModule instance, NewsCallbacks value) {
        return Preconditions.checkNotNullFromProvides(instance.provideContentRepository(value));
    }
}
