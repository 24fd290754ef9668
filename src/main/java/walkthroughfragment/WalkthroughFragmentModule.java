/*
 * Hands the walkthrough page view to the graph. It stores one view, so provideView returns the
 * same object on every call.
 */
package walkthroughfragment;

import fragmentview.WalkthroughFragmentView;

/**
 * Module that holds the walkthrough page given at construction.
 */
public class WalkthroughFragmentModule {
    private final WalkthroughFragmentView view;

    public WalkthroughFragmentModule(WalkthroughFragmentView view) {
        this.view = view;
    }

    WalkthroughFragmentView provideView() {
        return view;
    }
}
