/*
 * Turns the ContactPresenterImpl from the given provider into the ContactPresenter the contact
 * screen asks for, by way of ContactModule.providePresenter. Nothing is cached: each get takes a
 * fresh value from the provider.
 */
package contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contactpresenter.ContactPresenter;
import contactpresenter.ContactPresenterImpl;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's providePresenter method.
 */
public final class ContactModule_ProvidePresenterFactory implements Factory<ContactPresenter> {
    private final ContactModule module;

    private final Provider<ContactPresenterImpl> provider;

    public ContactModule_ProvidePresenterFactory(ContactModule module, Provider<ContactPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ContactPresenter get() {
        return providePresenter(module, provider.get());
    }

    public static ContactModule_ProvidePresenterFactory create(ContactModule module, Provider<ContactPresenterImpl> provider) {
        return new ContactModule_ProvidePresenterFactory(module, provider);
    }

    /**
     * Static form used by get; checkNotNullFromProvides throws a NullPointerException when the
     * module returns null, so callers never receive a null presenter.
     */
    public static ContactPresenter providePresenter(ContactModule instance, ContactPresenterImpl value) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(value));
    }
}
