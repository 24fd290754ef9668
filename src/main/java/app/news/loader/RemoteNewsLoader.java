/*
 * Loads pages of news from the rest interface it inherits and reports each result to the
 * NewsListView passed to that call. Each load method follows the same path: it starts the request
 * on a new thread, moves the result to the Android main thread, and calls a static success or
 * error helper. A success helper passes the page's news, the page number and a fixed tag to
 * onNewsLoaded. An error helper prints the stack trace and passes only that tag to showError. Each
 * subscription is handed to addDisposable, and queryNews is the one method that does not
 * subscribe.
 */
package app.news.loader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import app.news.view.NewsListView;
import io.reactivex.rxjava3.schedulers.Schedulers;

import base.presenter.BasePresenter;

import hr.dalnobex.indexme.models.news.NewsResponse;

public class RemoteNewsLoader extends BasePresenter implements NewsRepository {

    private static void onNewestNewsSuccess(NewsListView view, int page, NewsResponse newsResponse) {
        // The page number is passed back unchanged, so the view can tell a first page from a later
        // one.
        view.onNewsLoaded(newsResponse.news(), page, "TAG_GET_NEWEST_NEWS");
    }

    private static void onNewestNewsError(NewsListView view, Throwable throwable) {
        // The view gets only the tag and never the throwable.
        throwable.printStackTrace();
        view.showError("TAG_GET_NEWEST_NEWS");
    }

    private static void onMostReadSuccess(NewsListView view, int page, NewsResponse response) {
        view.onNewsLoaded(response.news(), page, "TAG_GET_HOTTEST_NEWS");
    }

    private static void onMostReadError(NewsListView view, Throwable throwable) {
        throwable.printStackTrace();
        view.showError("TAG_GET_HOTTEST_NEWS");
    }

    private static void onNewsByKeywordSuccess(NewsListView view, int page, NewsResponse newsResponse) {
        view.onNewsLoaded(newsResponse.news(), page, "TAG_GET_NEWS_BY_TAG_NAME");
    }

    private static void onNewsByKeywordError(NewsListView view, Throwable throwable) {
        throwable.printStackTrace();
        view.showError("TAG_GET_NEWS_BY_TAG_NAME");
    }

    private static void onNewsByQuerySuccess(NewsListView view, int page, NewsResponse newsResponse) {
        // Keyword and query loads report under the same tag, so a view cannot tell their results
        // apart by tag.
        view.onNewsLoaded(newsResponse.news(), page, "TAG_GET_NEWS_BY_TAG_NAME");
    }

    private static void onNewsByQueryError(NewsListView view, Throwable throwable) {
        throwable.printStackTrace();
        view.showError("TAG_GET_NEWS_BY_TAG_NAME");
    }

    @Override
    public Observable<NewsResponse> queryNews(String query, int page, int pageSize) {
        // Nothing here sets schedulers or subscribes, so the caller chooses the threads and owns
        // the subscription.
        return restInterface.getNewsByQuery(query, page, pageSize);
    }

    @Override
    public void loadNewsByKeyword(String keyword, int page, int pageSize, NewsListView view) {

        addDisposable(
                restInterface.getNewsByKeyWord(keyword, page, pageSize)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                newsResponse -> onNewsByKeywordSuccess(view, page, newsResponse),
                                throwable -> onNewsByKeywordError(view, throwable)
                        )
        );
    }

    @Override
    public void loadLatestNews(int categoryId, int page, NewsListView newsListView) {
        addDisposable(
                restInterface.getLatestNews(categoryId, page, 15)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                newsResponse -> onNewestNewsSuccess(newsListView, page, newsResponse),
                                throwable -> onNewestNewsError(newsListView, throwable)
                        )
        );
    }

    @Override
    public void loadNewsByQuery(String query, int page, int pageSize, NewsListView newsListView) {

        addDisposable(
                queryNews(query, page, pageSize)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                newsResponse -> onNewsByQuerySuccess(newsListView, page, newsResponse),
                                throwable -> onNewsByQueryError(newsListView, throwable)
                        )
        );
    }

    @Override
    public void loadMostReadNews(int categoryId, int page, NewsListView newsListView) {

        addDisposable(
                restInterface.getMostReadNews(categoryId, page, 15)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> onMostReadSuccess(newsListView, page, response),
                                throwable -> onMostReadError(newsListView, throwable)
                        )
        );
    }
}
