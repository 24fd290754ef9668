/*
 * Provider of SelectContentPresenter. Each get() takes a SelectContentPresenterImpl from its
 * provider, routes it through the module's binding method and lets Preconditions throw
 * NullPointerException on a null result.
 */
package selectcontent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import selectcontentpresenter.SelectContentPresenter;
import selectcontentpresenter.SelectContentPresenterImpl;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's providePresenter method.
 */
public final class SelectContentModule_ProvidePresenterFactory implements Factory<SelectContentPresenter> {
    private final SelectContentModule module;

    private final Provider<SelectContentPresenterImpl> provider;

    public SelectContentModule_ProvidePresenterFactory(SelectContentModule module, Provider<SelectContentPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public SelectContentPresenter get() {
        // No caching here; whether calls share one presenter depends on the provider passed in,
        // and SelectContentPresenterImplFactory builds a new one each time.
        return providePresenter(module, provider.get());
    }

    public static SelectContentModule_ProvidePresenterFactory create(SelectContentModule module, Provider<SelectContentPresenterImpl> provider) {
        return new SelectContentModule_ProvidePresenterFactory(module, provider);
    }

    /**
     * Static path for callers that already hold the implementation.
     */
    public static SelectContentPresenter providePresenter(SelectContentModule instance, SelectContentPresenterImpl value) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(value));
    }
}
