package app.news.loader;

import io.reactivex.rxjava3.core.Observable;

import app.news.view.NewsListView;

import base.presenter.Disposer;

import hr.dalnobex.indexme.models.news.NewsResponse;

public interface NewsRepository extends Disposer {

    void loadNewsByKeyword(String keyword, int pageSize, int loadIndex, NewsListView view);

    void loadLatestNews(int pageSize, int loadIndex, NewsListView newsListView);

    void loadNewsByQuery(String query, int pageSize, int loadIndex, NewsListView newsListView);

    void loadMostReadNews(int pageSize, int loadIndex, NewsListView newsListView);

    /**
     * Unlike the load methods, this hands the response stream back to the caller instead of
     * reporting to a view.
     */
    Observable<NewsResponse> queryNews(String query, int pageSize, int loadIndex);
}
