/*
 * Supplies the launcher graph's bindings: the activity given at construction as the SplashView,
 * plus pass-through methods. These expose ContentRepository as NewsCallbacks, TokenRepositoryImpl
 * as TokenRepository and SplashPresenterImpl as SplashPresenter.
 */
package splash;

import app.news.callbacks.NewsCallbacks;

import content.ContentRepository;

import hr.dalnobex.indexme.splash.activity.contract.SplashView;
import hr.dalnobex.indexme.splash.activity.view.SplashActivity;

import repository.TokenRepository;
import repository.TokenRepositoryImpl;

import splashpresenter.SplashPresenter;
import splashpresenter.SplashPresenterImpl;

import startup.StartupRepository;

/**
 * Module of the launcher screen: binds the activity as the presenter's view.
 */
public class SplashModule {
    private final SplashActivity activity;

    public SplashModule(SplashActivity activity) {
        this.activity = activity;
    }

    SplashView provideView() {
        return activity;
    }

    NewsCallbacks provideContentRepository(ContentRepository contentRepository) {
        return contentRepository;
    }

    TokenRepository provideTokenRepository(TokenRepositoryImpl tokenRepository) {
        return tokenRepository;
    }

    /**
     * Takes and returns the same type, so it adds no conversion; its factory contributes only a
     * null check on the value.
     */
    StartupRepository provideStartupRepository(StartupRepository startupRepository) {
        return startupRepository;
    }

    SplashPresenter providePresenter(SplashPresenterImpl presenter) {
        return presenter;
    }
}
