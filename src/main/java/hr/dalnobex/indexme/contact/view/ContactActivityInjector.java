/*
 * Sets ContactActivity's presenter field from outside the activity by a plain static assignment,
 * with no null check.
 */
package hr.dalnobex.indexme.contact.view;

import contactpresenter.ContactPresenter;

// Assigns the presenter supplied by the dependency graph.
public abstract class ContactActivityInjector {

    /**
     * Writes the package-private field directly, which is why this class sits in the activity's
     * package.
     */
    public static void injectPresenter(ContactActivity activity, ContactPresenter presenter) {
        activity.presenter = presenter;
    }
}
