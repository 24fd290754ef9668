/*
 * Injection entry point; inject fills the injected members of a WalkthroughFragment from this
 * graph.
 */
package walkthroughfragment;

import hr.dalnobex.indexme.walkthrough.fragment.view.WalkthroughFragment;

/**
 * Implemented by the injection graph for a WalkthroughFragment.
 */
public interface WalkthroughFragmentComponent {
    void inject(WalkthroughFragment fragment);
}
