/*
 * Supplies NewsCallbacks by running the value from provider through
 * ContactModule.provideContentRepository, which hands it back as is. Nothing is cached, so each
 * get() reflects what the provider currently returns. The static provideContentRepository checks
 * the result, so a null ends in NullPointerException.
 */
package contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.news.callbacks.NewsCallbacks;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's provideContentRepository method.
 */
public final class ContactModule_ProvideContentRepositoryFactory implements Factory<NewsCallbacks> {
    private final ContactModule module;

    private final Provider<NewsCallbacks> provider;

    public ContactModule_ProvideContentRepositoryFactory(ContactModule module, Provider<NewsCallbacks> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public NewsCallbacks get() {
        // The provider is read first, so if it throws, the module method is not reached.
        return provideContentRepository(module, provider.get());
    }

    public static ContactModule_ProvideContentRepositoryFactory create(ContactModule module, Provider<NewsCallbacks> provider) {
        return new ContactModule_ProvideContentRepositoryFactory(module, provider);
    }

    public static NewsCallbacks provideContentRepository(ContactModule instance, NewsCallbacks value) {
        return Preconditions.checkNotNullFromProvides(instance.provideContentRepository(value));
    }
}
