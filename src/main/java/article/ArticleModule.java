/*
 * Binds the article fragment's dependencies. The held fragment serves as ArticleItemsView, and the
 * other methods expose concrete classes under the interface types their consumers request. Each
 * binding is read through a matching ArticleModule factory, which rejects null.
 */
package article;

import android.app.ActivityManager;
import android.content.Context;

import app.article.ArticlePresenter;
import app.article.ArticleView;
import app.news.presenter.NewsPresenter;
import app.news.presenter.NewsView;

import comments.ArticleItemsView;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.article.fragment.view.ArticleFragment;

import tags.TagRepository;
import tags.TagRepositoryImpl;

/**
 * Module of the article fragment subcomponent: the fragment is the presenter's view.
 */
public class ArticleModule {
    private final ArticleFragment fragment;

    public ArticleModule(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the same fragment instance on every call.
     */
    ArticleItemsView provideView() {
        return fragment;
    }

    /**
     * The token repository also answers the article tag look-ups of the article-details
     * repository.
     */
    TagRepository provideTokenRepository(TagRepositoryImpl repository) {
        return repository;
    }

    NewsView provideArticleDetailsRepository(NewsPresenter repository) {
        return repository;
    }

    ArticleView providePresenter(ArticlePresenter presenter) {
        return presenter;
    }

    ActivityManager provideActivityManager(App app) {
        // getSystemService returns Object, hence the cast. The service is looked up on App, not on
        // the fragment.
        return (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    }
}
