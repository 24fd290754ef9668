/*
 * One static setter that places a TermsPresenter into a TermsActivity; it stores whatever is
 * passed, null included, and touches nothing else on the activity.
 */
package hr.dalnobex.indexme.terms.view;

import hr.dalnobex.indexme.termsfeature.presenter.TermsPresenter;

// Assigns the presenter supplied by the dependency graph.
public abstract class TermsActivityInjector {

    /**
     * Writes the package-private field directly, which is why this class sits in the activity's
     * package.
     */
    public static void injectPresenter(TermsActivity activity, TermsPresenter presenter) {
        activity.presenter = presenter;
    }
}
