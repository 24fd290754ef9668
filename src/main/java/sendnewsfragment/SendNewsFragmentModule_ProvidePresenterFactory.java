/*
 * Provider of SendNewsFragmentPresenter. Each get() takes a SendNewsFragmentPresenterImpl from its
 * provider, routes it through the module's binding method and lets Preconditions throw
 * NullPointerException on a null result.
 */
package sendnewsfragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sendnewsfragmentpresenter.SendNewsFragmentPresenter;
import sendnewsfragmentpresenter.SendNewsFragmentPresenterImpl;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's providePresenter method.
 */
public final class SendNewsFragmentModule_ProvidePresenterFactory implements Factory<SendNewsFragmentPresenter> {
    private final SendNewsFragmentModule module;

    private final Provider<SendNewsFragmentPresenterImpl> provider;

    public SendNewsFragmentModule_ProvidePresenterFactory(SendNewsFragmentModule module, Provider<SendNewsFragmentPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public SendNewsFragmentPresenter get() {
        // No caching here; whether calls share one presenter depends on the provider, and
        // SendNewsFragmentPresenterImplFactory builds a new one each time.
        return providePresenter(module, provider.get());
    }

    public static SendNewsFragmentModule_ProvidePresenterFactory create(SendNewsFragmentModule module, Provider<SendNewsFragmentPresenterImpl> provider) {
        return new SendNewsFragmentModule_ProvidePresenterFactory(module, provider);
    }

    /**
     * Static path shared with get(), for callers already holding the implementation.
     */
    public static SendNewsFragmentPresenter providePresenter(SendNewsFragmentModule instance, SendNewsFragmentPresenterImpl value) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(value));
    }
}
