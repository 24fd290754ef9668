/*
 * Supplies the ContactView given to the constructor. Its other methods bind three interfaces by
 * returning the instance the graph already built, unchanged.
 */
package contact;

import contactdata.ContactRepository;
import contactpresenter.ContactPresenter;
import contactpresenter.ContactPresenterImpl;
import contactpresenter.ContactView;
import app.news.callbacks.NewsCallbacks;

/**
 * Module that holds the contact activity given at construction.
 */
public class ContactModule {
    private final ContactView view;

    public ContactModule(ContactView view) {
        this.view = view;
    }

    /**
     * Returns the same object on every call, so every consumer in this graph shares one
     * ContactView.
     */
    ContactView provideView() {
        return view;
    }

    NewsCallbacks provideContentRepository(NewsCallbacks contentRepository) {
        return contentRepository;
    }

    ContactRepository provideContactRepository(ContactRepository contactRepository) {
        return contactRepository;
    }

    /**
     * The parameter is a ContactPresenterImpl, so the graph must be able to construct one.
     */
    ContactPresenter providePresenter(ContactPresenterImpl presenter) {
        return presenter;
    }
}
