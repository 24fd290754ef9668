package tags;

import hr.dalnobex.indexme.models.tag.PopularTags;
import hr.dalnobex.indexme.models.tag.TagItem;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

import tagcallbacks.FollowCallbacks;
import tagcallbacks.ShareCallbacks;
import tagslistener.TagsListener;

/**
 * Tags on the content server (search, popular) and the device's tag subscriptions on the push
 * server. The Observable methods leave threading to the caller; the callback methods deliver on
 * the main thread.
 */
public interface TagRepository {

    /**
     * Popular tags plus the tags the device with this push token follows, as one TagContainer.
     */
    void loadTags(String token, TagsListener listener);

    /**
     * Tags matching the query. A repeated query is answered from the last result unless
     * forceRefresh is set.
     */
    Observable<ArrayList<TagItem>> searchTags(String query, boolean forceRefresh);

    /**
     * At most size tags matching the query.
     */
    Observable<ArrayList<PopularTags>> queryTags(String query, int size);

    /**
     * The tags the device with this push token follows; the last list is reused unless
     * forceRefresh is set.
     */
    Observable<ArrayList<TagItem>> loadSubscribedTags(String token, boolean forceRefresh);

    /**
     * Subscribes the device to push notifications for the tag.
     */
    void share(String token, TagItem tagItem, ShareCallbacks callbacks);

    /**
     * Unsubscribes the device from the tag with this id.
     */
    void follow(String token, int tagId, FollowCallbacks callbacks);

    /**
     * Cancels the requests still running.
     */
    void dispose();
}
