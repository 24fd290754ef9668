/*
 * The three outcomes the splash presenter can report: open the walkthrough, open the main screen,
 * or show a retry error.
 */
package hr.dalnobex.indexme.splash.activity.contract;

/**
 * The launcher screen as SplashPresenter drives it.
 */
public interface SplashView {

    /** First run: the walkthrough, which goes on to the main screen. */
    void openWalkthrough();

    void openMain();

    /** The menu could not be loaded and none is stored: offer to try again. */
    void showError();
}
