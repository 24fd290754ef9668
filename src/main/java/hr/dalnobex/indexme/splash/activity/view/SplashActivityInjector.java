/*
 * Sets the presenter into the activity's package-private field from the same package; the value is
 * stored without checks.
 */
package hr.dalnobex.indexme.splash.activity.view;

import splashpresenter.SplashPresenter;

/**
 * Static setter for the activity's injected presenter.
 */
public abstract class SplashActivityInjector {

    public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
        instance.presenter = presenter;
    }
}
