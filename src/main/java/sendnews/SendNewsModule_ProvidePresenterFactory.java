/*
 * Provider of SendNewsPresenter that takes a SendNewsPresenterImpl from its provider on every
 * get(). It routes the value through SendNewsModule.providePresenter and rejects a null result
 * with NullPointerException from Preconditions.
 */
package sendnews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import sendnewspresenter.SendNewsPresenter;
import sendnewspresenter.SendNewsPresenterImpl;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's providePresenter method.
 */
public final class SendNewsModule_ProvidePresenterFactory implements Factory<SendNewsPresenter> {
    private final SendNewsModule module;

    private final Provider<SendNewsPresenterImpl> provider;

    public SendNewsModule_ProvidePresenterFactory(SendNewsModule module, Provider<SendNewsPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public SendNewsPresenter get() {
        // No caching here; whether calls share one presenter is up to the provider passed in.
        return providePresenter(module, provider.get());
    }

    public static SendNewsModule_ProvidePresenterFactory create(SendNewsModule module, Provider<SendNewsPresenterImpl> provider) {
        return new SendNewsModule_ProvidePresenterFactory(module, provider);
    }

    /**
     * Static path shared with get(), for callers that already hold the implementation.
     */
    public static SendNewsPresenter providePresenter(SendNewsModule instance, SendNewsPresenterImpl value) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(value));
    }
}
