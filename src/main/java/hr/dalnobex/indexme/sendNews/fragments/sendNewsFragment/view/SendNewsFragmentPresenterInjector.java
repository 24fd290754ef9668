/*
 * One static setter that places a presenter into a SendNewsFragment; it makes no checks, so a null
 * presenter is stored as given.
 */
package hr.dalnobex.indexme.sendNews.fragments.sendNewsFragment.view;

import sendnewsfragmentpresenter.SendNewsFragmentPresenter;

// Assigns the presenter supplied by the dependency graph.
public abstract class SendNewsFragmentPresenterInjector {

    /**
     * Writes the package-private field directly, which is why this class sits in the fragment's
     * package.
     */
    public static void setPresenter(SendNewsFragment fragment, SendNewsFragmentPresenter presenter) {
        fragment.presenter = presenter;
    }
}
