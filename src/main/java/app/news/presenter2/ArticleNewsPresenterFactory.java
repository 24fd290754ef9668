package app.news.presenter2;

import android.content.res.Resources;

import mvp.BasePresenterInjector;
import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import callbacks.NewsCallbacks;
import inject.Provider;
import data.NewsRepository;
import articles.NewsArticleView;

/**
 * Builds ArticleNewsPresenter and fills its members from the providers. The constructor and
 * injector calls must all finish before the presenter is used.
 */
public final class ArticleNewsPresenterFactory implements Provider {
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

    public static ArticleNewsPresenter newInstance(NewsArticleView newsArticleView, NewsCallbacks newsCallbacks) {
        return new ArticleNewsPresenter(newsArticleView, newsCallbacks);
    }

    /**
     * Order matters here. The view passed to the constructor is replaced by the one from
     * memberViewProvider. The repository is only set here, so fetchNews before this returns would
     * hit a null repository.
     */
    @Override
    public ArticleNewsPresenter get() {
        ArticleNewsPresenter newInstance = ArticleNewsPresenterFactory.newInstance((NewsArticleView) this.viewProvider.get(), (NewsCallbacks) this.callbacksProvider.get());
        BasePresenterInjector.injectApp(newInstance, (App) this.appProvider.get());
        BasePresenterInjector.injectResources(newInstance, (Resources) this.resourcesProvider.get());
        BasePresenterInjector.injectPreferences(newInstance, (SharedPreferenceRepository) this.preferencesProvider.get());
        ArticleNewsPresenterInjector.injectView(newInstance, (NewsArticleView) this.memberViewProvider.get());
        ArticleNewsPresenterInjector.injectRepository(newInstance, (NewsRepository) this.repositoryProvider.get());
        return newInstance;
    }
}
