/*
 * start begins the menu load; detach ends it and releases the startup repository.
 */
package splashpresenter;

/**
 * Presenter of the launcher screen.
 */
public interface SplashPresenter {

    /** Loads the menu, registers the push token, then routes to the next screen. */
    void start();

    void detach();
}
