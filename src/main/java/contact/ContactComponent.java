/*
 * Calling inject fills the given ContactActivity's injected members from the graph.
 */
package contact;

import hr.dalnobex.indexme.contact.view.ContactActivity;

/**
 * Implemented by the injection graph to fill a ContactActivity.
 */
public interface ContactComponent {
    void inject(ContactActivity activity);
}
