/*
 * Holds a WalkthroughScreen given at construction and exposes it, along with a presenter-to-view
 * adaptation, to the factories in this package through package-private methods. The delegate is
 * set only in the constructor.
 */
package y6;

import walkthroughscreen.WalkthroughScreen;

import app.walkthrough.WalkthroughPresenter;
import app.walkthrough.WalkthroughView;

public class WalkthroughComponent {
    private WalkthroughScreen delegate;

    public WalkthroughComponent(WalkthroughScreen delegate) {
        this.delegate = delegate;
    }

    /**
     * The presenter is returned unchanged as the WalkthroughView it implements.
     */
    WalkthroughView adapt(WalkthroughPresenter adaptee) {
        return adaptee;
    }

    /**
     * Returns the screen passed to the constructor, which may be null; a null delegate is rejected
     * only later, when WalkthroughDelegateFactory applies Dagger's null check.
     */
    WalkthroughScreen getDelegate() {
        return delegate;
    }
}
