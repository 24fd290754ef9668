/*
 * Runs the splash flow on RxJava. start subscribes to the menu load, and the success or error
 * callback decides everything that follows. Success stores the menu, starts the token registration
 * and routes. Failure either routes on a menu stored earlier or shows the view's error. The
 * presenter passes itself as the TokenCallbacks of the registration, so token results come back to
 * its logging methods.
 */
package splashpresenter;

import callbacks.TokenCallbacks;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.categories.CategoriesResponse;
import hr.dalnobex.indexme.splash.activity.contract.SplashView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import logging.Logger;

import startup.StartupRepository;

/**
 * Loads the category menu into the preferences (every screen builds its tabs and drawer from
 * there), starts the push token registration, and routes: first run to the walkthrough, otherwise
 * to the main screen. Without a network the stored menu is used; with none stored the view shows
 * an error.
 */
public class SplashPresenterImpl implements SplashPresenter, TokenCallbacks {

    private final SplashView view;
    private final StartupRepository startupRepository;
    private final SharedPreferenceRepository preferences;
    /**
     * Subscription of the running menu load; it stays null until start runs, which is why detach
     * checks it.
     */
    private Disposable menuLoad;

    public SplashPresenterImpl(SplashView view, StartupRepository startupRepository,
                               SharedPreferenceRepository preferences) {
        this.view = view;
        this.startupRepository = startupRepository;
        this.preferences = preferences;
    }

    @Override
    public void start() {
        // The request runs on the io scheduler so the network call stays off the main thread.
        // Results are observed on the main thread because the callbacks touch the view.
        menuLoad = startupRepository.loadMenu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMenuLoaded, this::onMenuError);
    }

    private void onMenuLoaded(CategoriesResponse categories) {
        preferences.saveCategories(categories);
        // The token is sent only on this success path; after a failed menu load no registration
        // starts. The stored token is handed over so the startup repository can compare it with
        // the device token.
        startupRepository.registerPushToken(preferences.getFirebaseToken(), this);
        // Routing does not wait for the registration, whose results only reach the logging
        // callbacks below.
        route();
    }

    private void onMenuError(Throwable throwable) {
        Logger.log("Splash: menu not loaded: %s", throwable.getMessage());
        // A menu stored by an earlier run is enough to continue; with none, the error is shown and
        // no screen is opened.
        if (preferences.getCategories() != null) {
            route();
        } else {
            view.showError();
        }
    }

    private void route() {
        if (preferences.shouldShowWalkthrough()) {
            view.openWalkthrough();
        } else {
            view.openMain();
        }
    }

    @Override
    public void onTokenSaved(String token) {
        Logger.log("Splash: push token registered");
    }

    @Override
    public void onTokenCleared(String token) {
        Logger.log("Splash: push token cleared");
    }

    @Override
    public void detach() {
        if (menuLoad != null) {
            menuLoad.dispose();
        }
        startupRepository.dispose();
    }
}
