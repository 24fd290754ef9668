/*
 * Declares one inject method that takes a WalkthroughActivity and returns nothing.
 */
package y6;

import hr.dalnobex.indexme.walkthrough.activity.view.WalkthroughActivity;

public interface WalkthroughInjector {
    void inject(WalkthroughActivity walkthroughActivity);
}
