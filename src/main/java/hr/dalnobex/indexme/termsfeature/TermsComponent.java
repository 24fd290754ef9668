/*
 * Injection entry point: inject fills the given TermsActivity's dependencies.
 */
package hr.dalnobex.indexme.termsfeature;

import hr.dalnobex.indexme.terms.view.TermsActivity;

/**
 * Implemented by the injection graph to fill a TermsActivity.
 */
public interface TermsComponent {
    void inject(TermsActivity activity);
}
