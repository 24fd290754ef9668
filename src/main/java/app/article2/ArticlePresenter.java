/*
 * Runs a search screen. A non-empty query starts three loads at once: news for the query, tags for
 * the query and the user's subscribed tags. Once each has emitted, they are folded into one
 * NewsContainer that showContainer turns into list rows on the Android main thread. An empty query
 * re-requests the last non-empty query through the news repository, with this presenter handed
 * over as the NewsListView, and onNewsLoaded, its NewsListView callback, turns a loaded page into
 * rows. The last query and page are kept in fields that showContainer and the getters read, and
 * running loads sit in one CompositeDisposable that onPauseView and onDestroy clear.
 */
package app.article2;

import app.drawer.BasePresenter;
import app.news.callbacks.NewsCallbacks;
import app.news.loader.NewsRepository;
import app.news.view.NewsListView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import tags.TagRepository;
import tag.presenter.SearchView;

import hr.dalnobex.indexme.article.fragment.models.RecyclerItem;
import hr.dalnobex.indexme.article.fragment.models.TagRecyclerItem;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.containers.NewsContainer;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.news.NewsItem;
import hr.dalnobex.indexme.models.news.NewsResponse;
import hr.dalnobex.indexme.models.tag.PopularTags;
import hr.dalnobex.indexme.models.tag.Tag;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.ArrayList;
import java.util.List;

public class ArticlePresenter extends BasePresenter implements SearchPresenter, NewsListView {

    /**
     * Supplies the stored token that the subscribed-tags load is keyed on.
     */
    private final SharedPreferenceRepository preferences2;
    private final NewsRepository newsRepository;
    private final TagRepository tagRepository;
    private final SearchView view;
    /**
     * Page of the latest search call; showContainer uses it to drop the empty-result row on pages
     * past 1.
     */
    private int page;
    /**
     * Last non-empty query; stays null until one arrives, and empty-query searches reuse it.
     */
    private String query;
    /**
     * Each loadNews call adds one subscription here, and finished ones are not taken out, so it is
     * emptied only by clear.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Most recent combined result, written by showContainer.
     */
    private NewsContainer newsContainer;

    public ArticlePresenter(SearchView view, SharedPreferenceRepository preferences,
                            NewsCallbacks callbacks, NewsRepository newsRepository,
                            TagRepository tagRepository) {
        super(view, callbacks);
        this.preferences2 = preferences;
        this.view = view;
        this.newsRepository = newsRepository;
        this.tagRepository = tagRepository;
    }

    /**
     * combineLatest waits until each of the three sources has emitted once, then emits a
     * container, and emits again whenever any source emits. An error from any source goes to
     * handleError. 15 is passed as the page size for news and as the tag limit. Subscription
     * happens on a new thread and results arrive on the main thread, where both callbacks touch
     * the view.
     */
    private void loadNews(String query, int page) {
        disposables.add(Observable.combineLatest(
                newsRepository.queryNews(query, page, 15),
                tagRepository.queryTags(query, 15),
                tagRepository.loadSubscribedTags(preferences2.getFirebaseToken(), false),
                (response, tags, subscribedTags) ->
                        combineToContainer(response, tags, subscribedTags))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(
                        container -> showContainer(container),
                        throwable -> handleError(throwable)));
    }
    /**
     * Builds the tag row shown above the news, or returns null when the container has no tags. The
     * row starts with a Tag wrapping null, then one Tag per tag in list order, marked subscribed
     * when its id equals that of any subscribed tag; for tags 3 and 5 with 5 subscribed it holds
     * null, 3 unsubscribed and 5 subscribed.
     */
    private TagRecyclerItem createTagItem(NewsContainer container) {
        List<PopularTags> tags = container.getTagsList();
        if (!tags.isEmpty()) {
            ArrayList<Tag> tagItems = new ArrayList<>();
            tagItems.add(new Tag(null, false));
            for (PopularTags i : tags) {
                boolean subscribed = false;
                for (TagItem ti : container.getSubscribedTags()) {
                    if (i.id() == ti.id()) {
                        subscribed = true;
                        break;
                    }
                }
                tagItems.add(new Tag(i, subscribed));
            }
            return new TagRecyclerItem(2131558472, 0, tagItems);
        }
        return null;
    }

    /**
     * Only the news list is taken from the response; the two tag lists go into the container as
     * they came.
     */
    private static NewsContainer combineToContainer(NewsResponse response,
                                                    ArrayList tags,
                                                    ArrayList subscribedTags) {
        return new NewsContainer(response.news(), tags, subscribedTags);
    }

    /**
     * Errors from all three loads end here; the throwable itself is not passed on, and showError
     * resets the list.
     */
    private void handleError(Throwable throwable) {
        showError("");
    }

    /**
     * The scroll listener is detached in every case. A non-empty query replaces the stored query,
     * empties the list and starts the combined load. An empty query reloads the stored one, or
     * loads nothing when no non-empty query has been stored yet.
     */
    @Override
    public void search(String query, int page) {
        view.detachScrollListener();
        if (query.isEmpty()) {
            if (this.query != null && !this.query.isEmpty()) {
                view.showProgress();
                // This path hands the presenter over as the NewsListView callback and does not run
                // the tag loads.
                newsRepository.loadNewsByQuery(this.query, page, 15, this);
            }
        } else {
            this.query = query;
            view.clearItems();
            view.clearItems();
            loadNews(query, page);
        }
        // Set in every branch, even when nothing is loaded, so getPage reports the requested page.
        this.page = page;
    }

    /**
     * Wraps each News in a NewsItem, in order, with neither the tag row nor the empty-result row
     * that showContainer adds.
     */
    @Override
    public void onNewsLoaded(ArrayList news, int count, String section) {
        ArrayList<RecyclerItem> items = new ArrayList<>();
        if (!news.isEmpty()) {
            for (News i : (ArrayList<News>) news) {
                items.add(new NewsItem(i));
            }
        }
        // An empty page too: it takes the loading row away and ends the paging.
        view.showSearchResults(items, query);
    }

    /**
     * Rows are either a single item of type 2131558444 when there is no news, or the optional tag
     * row followed by one NewsItem per News. items is never empty when its first row is read
     * below, because each branch adds at least one row.
     */
    public void showContainer(NewsContainer container) {
        newsContainer = container;
        ArrayList<RecyclerItem> items = new ArrayList<>();
        List<News> news = newsContainer.getNewsList();
        if (news.isEmpty()) {
            items.add(new NewsItem(2131558444));
        } else {
            TagRecyclerItem tags = createTagItem(container);
            if (tags != null) {
                items.add(tags);
            }
            for (News i : news) {
                items.add(new NewsItem(i));
            }
        }
        // the empty-result item is only shown on the first page
        if (items.get(0).getType() == 2131558444 && page > 1) {
            // For page 2 with no news the list ends up empty, and showSearchResults still receives
            // it.
            items.remove(0);
        }
        view.showSearchResults(items, query);
    }

    @Override
    public void onTagChecked(TagItem tag, boolean checked) {
        view.openTagList(tag, checked);
    }

    @Override
    public void onTagSubscribed(TagItem tag, boolean subscribed) {
        view.updateTagSubscription(tag, subscribed);

    }

    @Override
    public void onDestroy() {
        // clear, not dispose: the screen stops this presenter in onStop and keeps searching
        // with it when it comes back.
        disposables.clear();
        dataSource.dispose();
        newsRepository.clear();
    }

    /**
     * Only the running loads are dropped; searching goes on when the screen is back.
     */
    @Override
    public void onPauseView() {
        disposables.clear();
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void showError(String error) {
        // The message argument is not read; every error leads to the same list reset.
        view.resetList();
    }

    @Override
    public String getQuery() {
        return query;
    }
}
