package y6;

import B6.WalkthroughDelegate;

import A6.WalkthroughAdapter;
import A6.WalkthroughAdaptee;

/**
 * Module that holds the delegate given at construction and hands it out on request.
 */
public class WalkthroughComponent {
    private WalkthroughDelegate delegate;

    public WalkthroughComponent(WalkthroughDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * The adaptee is returned unchanged, so it must itself be a WalkthroughAdapter.
     */
    WalkthroughAdapter adapt(WalkthroughAdaptee adaptee) {
        return adaptee;
    }

    WalkthroughDelegate getDelegate() {
        return delegate;
    }
}
