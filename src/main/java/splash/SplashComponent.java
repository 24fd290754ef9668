/*
 * Declares the splash graph's single injection target, a SplashActivity.
 */
package splash;

import hr.dalnobex.indexme.splash.activity.view.SplashActivity;

public interface SplashComponent {

    void inject(SplashActivity activity);
}
