/*
 * Factory for the TermsPresenter binding: each get() takes a value from the TermsPresenterImpl
 * provider and returns it unchanged, typed as the interface, through the module's
 * providePresenter.
 */
package hr.dalnobex.indexme.termsfeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hr.dalnobex.indexme.termsfeature.presenter.TermsPresenter;
import hr.dalnobex.indexme.termsfeature.presenter.TermsPresenterImpl;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's providePresenter method.
 */
public final class TermsModule_ProvidePresenterFactory implements Factory<TermsPresenter> {
    private final TermsModule module;

    private final Provider<TermsPresenterImpl> provider;

    public TermsModule_ProvidePresenterFactory(TermsModule module, Provider<TermsPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public TermsPresenter get() {
        // Nothing is cached: every call reaches provider.get(), so when TermsPresenterImplFactory
        // is the provider, each call yields a new presenter.
        return providePresenter(module, provider.get());
    }

    public static TermsModule_ProvidePresenterFactory create(TermsModule module, Provider<TermsPresenterImpl> provider) {
        return new TermsModule_ProvidePresenterFactory(module, provider);
    }

    public static TermsPresenter providePresenter(TermsModule instance, TermsPresenterImpl value) {
        // A null returned by the module method becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(value));
    }
}
