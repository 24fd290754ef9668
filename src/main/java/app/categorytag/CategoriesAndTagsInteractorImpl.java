/*
 * Fetches categories and, in search mode, tags, merges them into one CategoriesAndTagResponse and
 * hands it to a callback on the Android main thread. Failures from either source become
 * error-flagged marker items through onErrorReturnItem, so the stream emits instead of failing.
 * deliverResult reads those markers to choose between onError and showCategoriesAndTags. Each
 * subscription is registered with addDisposable, so disposing the presenter cancels pending loads.
 */
package app.categorytag;

import base.presenter.BasePresenter;

import hr.dalnobex.indexme.models.CategoriesAndTagResponse;
import hr.dalnobex.indexme.models.categories.CategoriesResponse;
import hr.dalnobex.indexme.models.tag.TagItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import timber.log.Timber;

import callbacks.CategoriesAndTagsCallback;
import app.news.callbacks.NewsCallbacks;
import tags.TagRepository;

public class CategoriesAndTagsInteractorImpl extends BasePresenter<CategoriesAndTagsCallback> implements CategoriesAndTagsInteractor {

    private final NewsCallbacks categoriesRepository;
    private final TagRepository tagRepository;

    CategoriesAndTagsInteractorImpl(NewsCallbacks categoriesRepository, TagRepository tagRepository) {

        this.categoriesRepository = categoriesRepository;
        this.tagRepository = tagRepository;
    }

    @Override
    public void loadCategoriesAndTags(String queryString, boolean forceRefresh, final CategoriesAndTagsCallback callback, boolean isSearch) {

        // A category failure becomes an error-flagged response, so the merged stream still emits
        // and deliverResult reports onError.
        Observable<CategoriesResponse> categories = categoriesRepository.getCategories()
                .onErrorReturnItem(CategoriesResponse.returnError());

        final Observable<CategoriesAndTagResponse> reformatedResult;

        // Tags are searched only when a query exists and isSearch is true; otherwise the response
        // carries an empty tag list. forceRefresh only reaches the tag search.
        if (queryString != null && isSearch) {
            // combineLatest emits once both sources have emitted, and again each time either one
            // emits after that.
            reformatedResult = Observable.combineLatest(tagRepository.searchTags(queryString, forceRefresh)
                            .onErrorReturnItem(TagItem.tagError()),
                    categories,
                    (tags, result) -> combineResponses(tags, result)
            );
        } else {
            reformatedResult = categories.flatMap(CategoriesAndTagsInteractorImpl::wrapCategories);
        }

        // subscribeOn moves the upstream work onto the io scheduler, and observeOn delivers
        // results to the callback on the main thread.
        Disposable subscription = reformatedResult
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(categoriesAndTagResponse -> deliverResult(callback, categoriesAndTagResponse), throwable -> {
                    // Errors that were not replaced by marker items are only logged; the callback
                    // receives nothing for them.
                    Timber.e(throwable);
                });

        addDisposable(subscription);
    }

    private static void deliverResult(final CategoriesAndTagsCallback callback, CategoriesAndTagResponse categoriesAndTagResponse) {

        // A category error takes precedence: tags are ignored and onError receives a fixed key.
        if (categoriesAndTagResponse.getCategoriesResponse().error) {
            callback.onError("categories_and_tags");
        } else {

            // Only the first tag item is checked for the error flag, and a match shows categories
            // with null tags. An empty list passes through as an empty list, not null.
            if (categoriesAndTagResponse.getTagItem().size() > 0 && categoriesAndTagResponse.getTagItem().get(0).error) {
                callback.showCategoriesAndTags(categoriesAndTagResponse.getCategoriesResponse(), null);
            } else {
                callback.showCategoriesAndTags(categoriesAndTagResponse.getCategoriesResponse(), categoriesAndTagResponse.getTagItem());
            }
        }
    }

    /**
     * Used in non-search mode to pair each categories response with an empty tag list.
     */
    private static ObservableSource<CategoriesAndTagResponse> wrapCategories(CategoriesResponse categoriesResponse) {
        return Observable.just(new CategoriesAndTagResponse(categoriesResponse, new ArrayList<TagItem>()));
    }

    private static CategoriesAndTagResponse combineResponses(ArrayList<TagItem> tagItemList, CategoriesResponse response) {
        return new CategoriesAndTagResponse(response, tagItemList);
    }

}
