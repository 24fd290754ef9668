/*
 * Sets the activity's package-visible presenter field from outside the class, as a field-injection
 * helper.
 */
package hr.dalnobex.indexme.walkthrough.activity.view;

import app.walkthrough.WalkthroughView;

public abstract class WalkthroughActivityInjector {
    public static void inject(WalkthroughActivity instance, WalkthroughView presenter) {
        instance.presenter = presenter;
    }
}
