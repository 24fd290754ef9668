/*
 * Binds the single article graph. The activity given at construction serves as the ArticleView,
 * ContentRepository is exposed as NewsCallbacks and SingleArticlePresenterImpl as
 * SingleArticlePresenter, each returned unchanged.
 */
package singlearticle;

import app.news.callbacks.NewsCallbacks;

import content.ContentRepository;

import hr.dalnobex.indexme.article.activity.single.view.SingleArticleActivity;

import singlearticlepresenter.SingleArticlePresenter;
import singlearticlepresenter.SingleArticlePresenterImpl;

import views.ArticleView;

/**
 * Module of the single article screen: the activity is the presenter's view.
 */
public class SingleArticleModule {
    private final SingleArticleActivity activity;

    public SingleArticleModule(SingleArticleActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the activity itself, so SingleArticleActivity has to implement ArticleView for this
     * to compile.
     */
    ArticleView provideView() {
        return activity;
    }

    NewsCallbacks provideContentRepository(ContentRepository contentRepository) {
        return contentRepository;
    }

    SingleArticlePresenter providePresenter(SingleArticlePresenterImpl presenter) {
        return presenter;
    }
}
