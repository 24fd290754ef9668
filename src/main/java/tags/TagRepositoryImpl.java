/*
 * Adds the TagRepository calls to TokenRepositoryImpl, sharing its RestInterface and the inherited
 * preferences. The callback methods subscribe on io, deliver on the main thread and add their
 * subscription to one CompositeDisposable. searchTags and loadSubscribedTags instead return
 * Observables that each fill a one-entry cache when a response arrives. share and follow drop the
 * subscribed-tags cache and rewrite the followed tags in preferences.
 */
package tags;

import hr.dalnobex.indexme.BuildConfig;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.base.rest.RestInterface;
import hr.dalnobex.indexme.models.containers.TagContainer;
import hr.dalnobex.indexme.models.tag.PopularTags;
import hr.dalnobex.indexme.models.tag.TagItem;
import hr.dalnobex.indexme.models.tag.TagListResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import repository.TokenRepositoryImpl;
import tagcallbacks.FollowCallbacks;
import tagcallbacks.ShareCallbacks;
import tagslistener.TagsListener;
import timber.log.Timber;

/**
 * The push token repository together with the tag calls, so one object serves the token
 * registration and the tag screens.
 */
public class TagRepositoryImpl extends TokenRepositoryImpl implements TagRepository {

    /**
     * Sent as the OS type on every tag request that takes one here, next to the app's version
     * name.
     */
    private static final String OS_TYPE = "android";
    private static final int SEARCH_PAGE_SIZE = 15;

    private final RestInterface restInterface;
    /**
     * Holds the loadTags, share and follow subscriptions. Clearing it in dispose cancels them but
     * leaves the container usable for later calls.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * One-entry cache for searchTags: the last query and the list it produced, written together
     * inside map only when the server answers.
     */
    private String lastQuery;
    private ArrayList<TagItem> lastSearchResult;
    /**
     * One-entry cache for loadSubscribedTags, keyed by token; share and follow reset
     * subscribedTags to null.
     */
    private String subscribedToken;
    private ArrayList<TagItem> subscribedTags;

    @Inject
    public TagRepositoryImpl(RestInterface restInterface, SharedPreferenceRepository preferences) {
        super(restInterface, preferences);
        this.restInterface = restInterface;
    }

    @Override
    public void loadTags(String token, TagsListener listener) {
        // combineLatest emits once both requests have emitted, pairing the latest popular list
        // with the followed tags of the latest getTags response. An error in either request goes
        // to the error branch, which logs it and hands the listener a fixed key instead of the
        // throwable.
        disposables.add(Observable.combineLatest(
                        restInterface.getPopularTags(),
                        restInterface.getTags(token, OS_TYPE, BuildConfig.VERSION_NAME),
                        (popular, subscribed) -> new TagContainer(popular, subscribed.tagItems()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::showTags, throwable -> {
                    Timber.e(throwable, "Tags not loaded");
                    listener.showError("TAG_LOAD_TAGS");
                }));
    }

    @Override
    public Observable<ArrayList<TagItem>> searchTags(String query, boolean forceRefresh) {
        // Example: after a finished search for "ab", searchTags("ab", false) returns the stored
        // list without a request. searchTags("ab", true), or a search for "abc", goes to the
        // server and replaces the cache.
        if (!forceRefresh && lastSearchResult != null && query.equals(lastQuery)) {
            return Observable.just(lastSearchResult);
        }
        return restInterface.getTagsByQuery(query, SEARCH_PAGE_SIZE)
                .map(tags -> {
                    ArrayList<TagItem> items = new ArrayList<TagItem>(tags);
                    lastQuery = query;
                    lastSearchResult = items;
                    return items;
                });
    }

    @Override
    public Observable<ArrayList<PopularTags>> queryTags(String query, int size) {
        return restInterface.getTagsByQuery(query, size);
    }

    @Override
    public Observable<ArrayList<TagItem>> loadSubscribedTags(String token, boolean forceRefresh) {
        // A null token always skips the cache and goes to the server, and so does a token other
        // than the cached one.
        if (!forceRefresh && subscribedTags != null && token != null && token.equals(subscribedToken)) {
            return Observable.just(subscribedTags);
        }
        return restInterface.getTags(token, OS_TYPE, BuildConfig.VERSION_NAME)
                .map(response -> {
                    ArrayList<TagItem> items = response.tagItems();
                    subscribedToken = token;
                    subscribedTags = items;
                    // Push messages recognise a followed tag by the stored list.
                    preferences.saveSelectedTags(items);
                    return items;
                });
    }

    @Override
    public void share(String token, TagItem tagItem, ShareCallbacks callbacks) {
        disposables.add(restInterface.subscribeTag(tagItem.id(), token, tagItem.title(),
                        tagItem.realTitle(), OS_TYPE, BuildConfig.VERSION_NAME)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The cached list no longer matches the server.
                    subscribedTags = null;
                    // The stored list is updated locally instead of being reloaded. The new tag is
                    // appended with no check for one already stored.
                    ArrayList<TagItem> followed = followedTags();
                    followed.add(tagItem);
                    preferences.saveSelectedTags(followed);
                    // The callbacks run only on success; a failed request is only logged.
                    callbacks.onShared(response);
                }, throwable -> Timber.e(throwable, "Tag subscription failed")));
    }

    @Override
    public void follow(String token, int tagId, FollowCallbacks callbacks) {
        disposables.add(restInterface.unsubscribeTag(tagId, token, OS_TYPE, BuildConfig.VERSION_NAME)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    subscribedTags = null;
                    ArrayList<TagItem> followed = followedTags();
                    // Removes every stored tag whose id equals tagId; if none matches, the list is
                    // saved unchanged.
                    followed.removeIf(tag -> tag.id() == tagId);
                    preferences.saveSelectedTags(followed);
                    callbacks.onFollowed(response, tagId);
                }, throwable -> Timber.e(throwable, "Tag unsubscription failed")));
    }

    /**
     * The stored followed tags; none stored yet is an empty list.
     */
    private ArrayList<TagItem> followedTags() {
        ArrayList<TagItem> followed = preferences.getSelectedTags();
        return followed == null ? new ArrayList<>() : followed;
    }

    @Override
    public void dispose() {
        disposables.clear();
    }
}
