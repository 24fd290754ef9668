/*
 * Builds an ArticleNewsPresenter from seven providers and fills its fields in a fixed order. The
 * constructor gets the view and callbacks. The drawer base fields (app, resources, preferences)
 * are then set through DrawerPresenterInjector. Last come the presenter's view and repository,
 * through ArticleNewsPresenterInjector. The presenter's fetchNews and its repository-clearing
 * methods read repository, so a presenter is ready only once get has returned.
 */
package app.news.presenter2;

import android.content.res.Resources;

import app.drawer.DrawerPresenterInjector;
import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import app.news.callbacks.NewsCallbacks;
import app.news.loader.NewsRepository;
import app.news.view.NewsArticleView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleNewsPresenterFactory implements Factory<ArticleNewsPresenter> {
    private final Provider viewProvider;
    private final Provider callbacksProvider;
    private final Provider appProvider;
    private final Provider resourcesProvider;
    private final Provider preferencesProvider;
    private final Provider memberViewProvider;
    private final Provider repositoryProvider;

    public ArticleNewsPresenterFactory(Provider viewProvider, Provider callbacksProvider, Provider appProvider, Provider resourcesProvider, Provider preferencesProvider, Provider memberViewProvider, Provider repositoryProvider) {
        this.viewProvider = viewProvider;
        this.callbacksProvider = callbacksProvider;
        this.appProvider = appProvider;
        this.resourcesProvider = resourcesProvider;
        this.preferencesProvider = preferencesProvider;
        this.memberViewProvider = memberViewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ArticleNewsPresenterFactory create(Provider viewProvider, Provider callbacksProvider, Provider appProvider, Provider resourcesProvider, Provider preferencesProvider, Provider memberViewProvider, Provider repositoryProvider) {
        return new ArticleNewsPresenterFactory(viewProvider, callbacksProvider, appProvider, resourcesProvider, preferencesProvider, memberViewProvider, repositoryProvider);
    }

    /**
     * Builds a bare presenter whose repository is still unset; it must get one through
     * injectRepository before fetchNews is called.
     */
    public static ArticleNewsPresenter newInstance(NewsArticleView newsArticleView, NewsCallbacks newsCallbacks) {
        return new ArticleNewsPresenter(newsArticleView, newsCallbacks);
    }

    @Override
    public ArticleNewsPresenter get() {
        // Every call builds a new presenter. The providers are untyped, so each value is cast, and
        // a provider of the wrong type fails here with ClassCastException.
        ArticleNewsPresenter newInstance = ArticleNewsPresenterFactory.newInstance((NewsArticleView) this.viewProvider.get(), (NewsCallbacks) this.callbacksProvider.get());
        DrawerPresenterInjector.setApp(newInstance, (App) this.appProvider.get());
        DrawerPresenterInjector.setResources(newInstance, (Resources) this.resourcesProvider.get());
        DrawerPresenterInjector.setPreferences(newInstance, (SharedPreferenceRepository) this.preferencesProvider.get());
        // Sets the view field a second time, after the constructor set it from viewProvider; the
        // presenter keeps this provider's value.
        ArticleNewsPresenterInjector.injectView(newInstance, (NewsArticleView) this.memberViewProvider.get());
        ArticleNewsPresenterInjector.injectRepository(newInstance, (NewsRepository) this.repositoryProvider.get());
        return newInstance;
    }
}
