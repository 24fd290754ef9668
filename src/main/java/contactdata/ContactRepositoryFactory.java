/*
 * Dagger factory that creates ContactRepository objects, pulling the RestInterface from its
 * provider each time. create wraps a provider for the component; newInstance builds a repository
 * directly from a RestInterface already in hand, and get is simply newInstance applied to the
 * provider's current value.
 */
package contactdata;

import dagger.internal.Factory;

import hr.dalnobex.indexme.base.rest.RestInterface;

import javax.inject.Provider;

/**
 * Builds a new ContactRepository on every get().
 */
public final class ContactRepositoryFactory implements Factory<ContactRepository> {
    private final Provider<RestInterface> restInterfaceProvider;

    public ContactRepositoryFactory(Provider<RestInterface> restInterfaceProvider) {
        this.restInterfaceProvider = restInterfaceProvider;
    }

    public static ContactRepositoryFactory create(Provider<RestInterface> restInterfaceProvider) {
        return new ContactRepositoryFactory(restInterfaceProvider);
    }

    public static ContactRepository newInstance(RestInterface restInterface) {
        return new ContactRepository(restInterface);
    }

    @Override
    public ContactRepository get() {
        return newInstance(restInterfaceProvider.get());
    }
}
