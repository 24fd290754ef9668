/*
 * Factory that, on each get(), asks the upstream provider for a NewsCallbacks and returns it
 * through TermsModule.provideContentRepository. It caches nothing, so whether the same instance is
 * reused depends entirely on the upstream provider.
 */
package hr.dalnobex.indexme.termsfeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.news.callbacks.NewsCallbacks;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's provideContentRepository method.
 */
public final class TermsModule_ProvideContentRepositoryFactory implements Factory<NewsCallbacks> {
    private final TermsModule module;

    private final Provider<NewsCallbacks> provider;

    public TermsModule_ProvideContentRepositoryFactory(TermsModule module, Provider<NewsCallbacks> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public NewsCallbacks get() {
        return provideContentRepository(module, provider.get());
    }

    public static TermsModule_ProvideContentRepositoryFactory create(TermsModule module, Provider<NewsCallbacks> provider) {
        return new TermsModule_ProvideContentRepositoryFactory(module, provider);
    }

    public static NewsCallbacks provideContentRepository(TermsModule instance, NewsCallbacks value) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null repository fails here rather than later.
        return Preconditions.checkNotNullFromProvides(instance.provideContentRepository(value));
    }
}
