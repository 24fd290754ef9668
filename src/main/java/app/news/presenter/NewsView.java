/*
 * Declares the news-screen requests NewsPresenter implements; each load takes the NewsDisplay that
 * receives its result or error, while sendArticleOpenEvent reports nothing back.
 */
package app.news.presenter;

import base.presenter.Disposer;

import newsdisplay.NewsDisplay;

public interface NewsView extends Disposer {

    void loadArticle(int adapterSource, int articleId, String articleUrl,
                     String trackingSource, String slug, NewsDisplay newsDisplay);

    void sendArticleOpenEvent(int articleId);

    void loadMostReadNews(int categoryId, int articleSource, NewsDisplay newsDisplay);

    void loadMidasNews(int categoryId, int type, NewsDisplay newsDisplay);

    void loadRelatedNews(int articleId, NewsDisplay newsDisplay);
}
