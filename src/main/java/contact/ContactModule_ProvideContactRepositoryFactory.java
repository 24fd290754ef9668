/*
 * Resolves ContactRepository by taking a value from provider and passing it through
 * ContactModule.provideContactRepository, which returns its argument unchanged. get() repeats both
 * steps on every call and stores nothing, so the result is whatever provider currently returns. If
 * that value is null, checkNotNullFromProvides throws NullPointerException instead of passing null
 * on.
 */
package contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contactdata.ContactRepository;

import javax.inject.Provider;

/**
 * Passes the provided value through the module's provideContactRepository method.
 */
public final class ContactModule_ProvideContactRepositoryFactory implements Factory<ContactRepository> {
    private final ContactModule module;

    private final Provider<ContactRepository> provider;

    public ContactModule_ProvideContactRepositoryFactory(ContactModule module, Provider<ContactRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ContactRepository get() {
        return provideContactRepository(module, provider.get());
    }

    public static ContactModule_ProvideContactRepositoryFactory create(ContactModule module, Provider<ContactRepository> provider) {
        return new ContactModule_ProvideContactRepositoryFactory(module, provider);
    }

    public static ContactRepository provideContactRepository(ContactModule instance, ContactRepository value) {
        return Preconditions.checkNotNullFromProvides(instance.provideContactRepository(value));
    }
}
