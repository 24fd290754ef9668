/*
 * Declares the news loads by keyword, category or query. The load methods report to the
 * NewsListView they are given, while queryNews hands back the raw Observable for the caller to
 * subscribe to.
 */
package app.news.loader;

import io.reactivex.rxjava3.core.Observable;

import app.news.view.NewsListView;

import base.presenter.Disposer;

import hr.dalnobex.indexme.models.news.NewsResponse;

public interface NewsRepository extends Disposer {

    void loadNewsByKeyword(String keyword, int page, int pageSize, NewsListView view);

    /**
     * Latest and most-read loads take no page size, so the implementation chooses it.
     */
    void loadLatestNews(int categoryId, int page, NewsListView newsListView);

    void loadNewsByQuery(String query, int page, int pageSize, NewsListView newsListView);

    void loadMostReadNews(int categoryId, int page, NewsListView newsListView);

    Observable<NewsResponse> queryNews(String query, int page, int pageSize);
}
