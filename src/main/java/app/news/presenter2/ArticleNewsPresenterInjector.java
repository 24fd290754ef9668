/*
 * Writes the presenter's package-visible view and repository fields directly, which is why it sits
 * in the presenter's package; each call replaces what the field held.
 */
package app.news.presenter2;

import app.news.loader.NewsRepository;
import app.news.view.NewsArticleView;

public abstract class ArticleNewsPresenterInjector {
    public static void injectView(ArticleNewsPresenter articleNewsPresenter, NewsArticleView newsArticleView) {
        articleNewsPresenter.view = newsArticleView;
    }

    public static void injectRepository(ArticleNewsPresenter articleNewsPresenter, NewsRepository newsRepository) {
        articleNewsPresenter.repository = newsRepository;
    }
}
