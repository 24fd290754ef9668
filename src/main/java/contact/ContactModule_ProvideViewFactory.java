/*
 * Lets the presenter graph receive the contact screen as its ContactView; the value comes from
 * ContactModule.provideView on every get, with no caching here.
 */
package contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contactpresenter.ContactView;

/**
 * Returns the view stored in the module.
 */
public final class ContactModule_ProvideViewFactory implements Factory<ContactView> {
    private final ContactModule module;

    public ContactModule_ProvideViewFactory(ContactModule module) {
        this.module = module;
    }

    @Override
    public ContactView get() {
        return provideView(module);
    }

    public static ContactModule_ProvideViewFactory create(ContactModule module) {
        return new ContactModule_ProvideViewFactory(module);
    }

    /**
     * A null view from the module ends in a NullPointerException here rather than later inside the
     * presenter.
     */
    public static ContactView provideView(ContactModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
