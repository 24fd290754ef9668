/*
 * Loads an article with its subscribed tags, most-read, Midas and related news through
 * restInterface, and hands each result to the NewsDisplay given with the call. Every request is an
 * RxJava chain that subscribes on the io scheduler, observes on the Android main thread, and is
 * registered with addDisposable. Failures end differently per load: the article load shows an
 * error, most-read and related news print it and complete empty, Midas errors are dropped, and the
 * open event only prints.
 */
package app.news.presenter;

import base.presenter.BasePresenter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.res.Resources;

import newsdisplay.NewsDisplay;
import hr.dalnobex.indexme.models.articles.Article;
import hr.dalnobex.indexme.models.containers.ArticleContainer;
import hr.dalnobex.indexme.models.news.MidasNews;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.news.NewsResponse;
import hr.dalnobex.indexme.models.tag.TagItem;
import tags.TagRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Every subscription is registered through addDisposable, and the work runs on the io scheduler
 * with results delivered on the main thread.
 */
public class NewsPresenter extends BasePresenter implements NewsView {

    private TagRepository articleRepository;

    /**
     * restInterface is not set here; NewsPresenterFactory.get injects it right after construction,
     * so no load may run before then.
     */
    public NewsPresenter(TagRepository articleRepository) {
        this.articleRepository = articleRepository;
    }

    /**
     * Pairs the article with the tags for slug. Example: article A and tags [t1] give one
     * container (A, [t1]) for showArticle; a null article or failed request shows
     * TAG_GET_ARTICLE_DATA instead.
     */
    @Override
    public void loadArticle(int adapterSource, int articleId, String articleUrl,
                            String trackingSource, String slug, NewsDisplay newsDisplay) {

        Observable<Article> articleSingle = restInterface.getArticle(articleId);

        // A failed tag load becomes an empty list, so a tag error never hides an article that did
        // load.
        Observable<ArrayList<TagItem>> tagsSingle = articleRepository.loadSubscribedTags(slug, false)
                .onErrorReturn(NewsPresenter::emptyNewsList);

        // combineLatest waits until both sources have emitted; if either completes without an
        // item, nothing is shown.
        Observable<ArticleContainer> articleContainerSingle =
                Observable.combineLatest(articleSingle, tagsSingle, ArticleContainer::new);

        Observable<ArticleContainer> articleWithTagsSingleZip = articleContainerSingle
                .flatMap(NewsPresenter::checkArticleExists);

        // Both requests start on an io thread, while showArticle and the error handler run on the
        // main thread.
        Observable<ArticleContainer> observable = articleWithTagsSingleZip.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        addDisposable(observable.subscribe(newsDisplay::showArticle,
                t -> logArticleError(newsDisplay, t)));

    }

    @Override
    public void sendArticleOpenEvent(int articleId) {

        // Fire-and-forget: success does nothing, a failure is only printed, and no display is
        // told.
        Completable observable = restInterface.sendArticleOpenEvent(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        addDisposable(observable
                .subscribe(NewsPresenter::onOpenEventSent, Throwable::printStackTrace));
    }

    @Override
    public void loadMostReadNews(int adapterSource, int categoryId, NewsDisplay newsDisplay) {

        // The constants 1 and 5 are passed as given; upstream errors are printed and become an
        // empty completion, so the handler below only sees failures thrown by showNews.
        Observable<NewsResponse> singleScheduled = restInterface
                .getMostReadNews(adapterSource, 1, 5, categoryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(NewsPresenter::emptyOnError);

        addDisposable(singleScheduled.subscribe(newsResponse -> showNews(newsDisplay, newsResponse),
                t -> logArticleErrorAndNotify(newsDisplay, t)));
    }

    @Override
    public void loadMidasNews(int adapterSource, int categoryId, NewsDisplay newsDisplay) {

        // Full display size in pixels from the system Resources, sent with the request.
        final int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        final int height = Resources.getSystem().getDisplayMetrics().heightPixels;

        Single<List<MidasNews>> singleScheduled = restInterface
                .getMidasNews(width, height, categoryId, adapterSource).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // ignoreError gives the subscription an error consumer, so a failure leaves the display
        // unchanged instead of reaching RxJava's global error handler.
        addDisposable(singleScheduled
                .subscribe(newsDisplay::showMidasNews, NewsPresenter::ignoreError));
    }

    @Override
    public void loadRelatedNews(int articleId, NewsDisplay newsDisplay) {

        // Requests with articleId and the constant 5; errors are printed and completed empty, so
        // showRelatedNews is simply not called on failure.
        Observable<ArrayList<News>> singleScheduled = restInterface.getRelatedNews(articleId, 5).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(NewsPresenter::emptyOnErrorPrint);

        addDisposable(singleScheduled.subscribe(newsDisplay::showRelatedNews, t -> logArticleErrorQuietly(newsDisplay, t)));
    }


    /**
     * Prints the failure and shows the TAG_GET_ARTICLE_DATA error; the two helpers below do the
     * same for most-read and related news.
     */
    private static void logArticleError(NewsDisplay newsDisplay, Throwable throwable) {

        throwable.printStackTrace();

        newsDisplay.showError("TAG_GET_ARTICLE_DATA");

    }

    private static void logArticleErrorAndNotify(NewsDisplay newsDisplay, Throwable throwable) {

        throwable.printStackTrace();

        newsDisplay.showError("TAG_GET_ARTICLE_DATA");

    }
    private static void logArticleErrorQuietly(NewsDisplay newsDisplay, Throwable throwable) {

        throwable.printStackTrace();

        newsDisplay.showError("TAG_GET_ARTICLE_DATA");

    }

    private static void ignoreError(Throwable throwable) {

    }

    private static ObservableSource<ArrayList<News>> emptyOnErrorPrint(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }

    /**
     * Passes a container with an article through unchanged; a null article becomes an
     * IllegalArgumentException, which loadArticle shows as an error.
     */
    private static ObservableSource<ArticleContainer> checkArticleExists(ArticleContainer articleContainer) {

        if (articleContainer.getArticle() == null) {
            return Observable.error(new IllegalArgumentException("article does not exist"));
        } else {
            return Observable.just(articleContainer);
        }

    }

    private static void onOpenEventSent() {
        // Nothing
    }

    private static ObservableSource<NewsResponse> emptyOnError(Throwable t) {

        t.printStackTrace();

        return Observable.empty();
    }

    private static void showNews(NewsDisplay newsDisplay, NewsResponse newsResponse) {
        newsDisplay.showMostReadNews(newsResponse.news());
    }

    private static ArrayList<TagItem> emptyNewsList(Throwable throwable) {
        return new ArrayList<>();
    }

}
