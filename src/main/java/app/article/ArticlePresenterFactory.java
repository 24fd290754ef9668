/*
 * Supplies ArticlePresenter instances for javax.inject. get() first builds the presenter from the
 * view and tracker providers, then fills its four remaining package-private fields through
 * ArticlePresenterInjector. Each get() call queries every provider again, so whether collaborators
 * are shared between presenters depends on those providers. The static create and newPresenter
 * methods only forward to the constructors.
 */
package app.article;

import comments.ArticleItemsView;

import app.news.presenter.NewsView;

import authors.AuthorFormatter;
import authors.AuthorsParser;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import javax.inject.Provider;

public final class ArticlePresenterFactory implements Provider<ArticlePresenter> {
    private final Provider<ArticleItemsView> articleSourceProvider;
    private final Provider<App> appProvider;
    private final Provider<SharedPreferenceRepository> preferenceManagerProvider;
    private final Provider<AuthorFormatter> authorFormatterProvider;
    private final Provider<AuthorsParser> authorsParserProvider;
    private final Provider<NewsView> trackerProvider;

    /**
     * The tracker provider is the second parameter, so the argument order differs from the field
     * order; callers must follow the parameter list.
     */
    public ArticlePresenterFactory(Provider<ArticleItemsView> articleSourceProvider, Provider<NewsView> trackerProvider, Provider<App> appProvider, Provider<SharedPreferenceRepository> preferenceManagerProvider, Provider<AuthorFormatter> authorFormatterProvider, Provider<AuthorsParser> authorsParserProvider) {
        this.articleSourceProvider = articleSourceProvider;
        this.trackerProvider = trackerProvider;
        this.appProvider = appProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.authorFormatterProvider = authorFormatterProvider;
        this.authorsParserProvider = authorsParserProvider;
    }

    public static ArticlePresenterFactory create(Provider<ArticleItemsView> articleSourceProvider, Provider<NewsView> trackerProvider, Provider<App> appProvider, Provider<SharedPreferenceRepository> preferenceManagerProvider, Provider<AuthorFormatter> authorFormatterProvider, Provider<AuthorsParser> authorsParserProvider) {
        return new ArticlePresenterFactory(articleSourceProvider, trackerProvider, appProvider, preferenceManagerProvider, authorFormatterProvider, authorsParserProvider);
    }

    public static ArticlePresenter newPresenter(ArticleItemsView articleInteractor, NewsView newsTracker) {
        return new ArticlePresenter(articleInteractor, newsTracker);
    }

    @Override // javax.inject.Provider
    public ArticlePresenter get() {
        // Field injection happens only after the constructor returns, so the presenter's
        // constructor can rely on nothing but the view and the tracker.
        ArticlePresenter instance = newPresenter(this.articleSourceProvider.get(), this.trackerProvider.get());
        ArticlePresenterInjector.injectApp(instance, this.appProvider.get());
        ArticlePresenterInjector.injectPreferenceManager(instance, this.preferenceManagerProvider.get());
        ArticlePresenterInjector.injectAuthorFormatter(instance, this.authorFormatterProvider.get());
        ArticlePresenterInjector.injectAuthorsParser(instance, this.authorsParserProvider.get());
        return instance;
    }
}
