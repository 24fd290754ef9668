/*
 * Assigns an EventTracker into App's package-private router field from outside that class.
 */
package hr.dalnobex.indexme;

import app.tracking.EventTracker;

public abstract class AppInjector {

    public static void injectRouter(App target, EventTracker router) {
        target.router = router;
    }

}
