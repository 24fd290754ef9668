package app.tags.presenter;

import app.news.view.NewsListView;

import app.drawer.BasePresenter;

import taglistview.TagListView;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.base.DeviceTokenResponse;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.news.NewsItem;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.ArrayList;

import app.news.callbacks.NewsCallbacks;
import app.news.loader.NewsRepository;
import tags.TagRepository;
import tagcallbacks.FollowCallbacks;
import tagcallbacks.ShareCallbacks;

/**
 * Presenter containing business logic for tag screen
 */
public class TagPresenter extends BasePresenter implements TagView, NewsListView, ShareCallbacks, FollowCallbacks {

    /**
     * currentTag stays null until setTag is called; getTitle, shareTag, followTag and loadPage all
     * dereference it.
     */
    private final TagListView view;
    private final NewsRepository newsLoader;
    private final NewsCallbacks tagLoader;
    private final TagRepository repository;
    private TagItem currentTag;
    private boolean tagActive;

    private int page;

    /**
     * Package-private so TagPresenterBinder can assign it after construction; it is null until
     * then.
     */
    SharedPreferenceRepository preferences;

    /**
     * Passes the screen and the loader to the superclass and stores the specific implementations
     */
    public TagPresenter(TagListView view,
        NewsRepository newsLoader,
        NewsCallbacks tagLoader,
        TagRepository repository)
    {
        super(view, tagLoader);

        this.view = view;
        this.newsLoader = newsLoader;
        this.tagLoader = tagLoader;
        this.repository = repository;
    }

    @Override
    public void showError(String message) {
        view.showError();
    }

    /**
     * Add a loaded set of news items to the screen
     *
     * @see TagPresenter#addNewsItems(ArrayList, int)
     */
    @Override
    public void onNewsLoaded(ArrayList items, int page, String tag) {
        addNewsItems(items, page);
    }

    /**
     * @see TagPresenter#shareTag()
     */
    @Override
    public void onShared(DeviceTokenResponse response) {
        view.hideLoading();
        view.setSubscribedResult(currentTag);
    }

    /**
     * Return the title of the current tag
     */
    @Override
    public String getTitle() {
        return currentTag.realTitle();
    }

    /**
     * Share the current tag
     */
    @Override
    public void shareTag() {
        // preferences must already be bound by the factory, otherwise this throws a
        // NullPointerException.
        String firebaseToken = preferences.getFirebaseToken();
        repository.share(firebaseToken, currentTag, this);
    }

    /**
     * Cancel the requests of all loaders
     */
    @Override
    public void onStop() {
        // Cancels all three loaders, so results arriving after stop do not reach the view.
        newsLoader.clear();
        tagLoader.dispose();
        repository.dispose();
    }

    @Override
    public void setTag(TagItem tag, boolean disableButton) {
        // The disableButton flag is stored as tagActive and later used on the title placeholder.
        this.tagActive = disableButton;
        this.currentTag = tag;
    }

    /**
     * Follow the current tag
     */
    @Override
    public void followTag() {
        String firebaseToken = preferences.getFirebaseToken();
        repository.follow(firebaseToken, currentTag.id(), this);
    }

    /**
     * @see TagPresenter#followTag()
     */
    @Override
    public void onFollowed(DeviceTokenResponse response, int adapterSource) {
        view.hideLoading();
        view.setUnsubscribedResult(currentTag);
    }

    /**
     * @return Current Page
     */
    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void loadPage(int page) {
        view.detachScrollListener();

        // Only the first page gets the title and placeholder rows, shown before the data arrives.
        if (page == 1) {
            addPlaceholderItems();
        }

        // Requests 15 items per page, keyed by the tag id as a string.
        newsLoader.loadNewsByKeyword(String.valueOf(currentTag.id()), page, 15, this);

        // Store the most recent loaded page
        this.page = page;
    }

    /**
     * Starts again from page one, title and placeholders first.
     */
    @Override
    public void reloadData() {
        loadPage(1);
    }

    /**
     * Add placeholder items for page one to show a title
     *
     * @see TagPresenter#loadPage(int)
     */
    private void addPlaceholderItems() {

        ArrayList<NewsItem> items = new ArrayList<>();
        // One title row, followed by two placeholder rows that use the same resource id.
        items.add(new NewsItem(2131558471, currentTag.realTitle(), tagActive));
        items.add(new NewsItem(2131558464));
        items.add(new NewsItem(2131558464));

        view.setArticles(items);
    }

    /**
     * Add a set of news items to the recycler view depending on page
     *
     * @see TagPresenter#onNewsLoaded(ArrayList, int, String)
     */
    private void addNewsItems(ArrayList data, int page) {

        ArrayList<NewsItem> items = new ArrayList<>();

        // The raw list is cast unchecked, so a non-News element throws ClassCastException here.
        for (News news : (ArrayList<News>) data) {
            items.add(new NewsItem(news));
        }

        // Adds a trailing extra row only on a non-empty page after the first; an empty later page
        // adds nothing.
        if (!data.isEmpty() && page > 1) {
            items.add(new NewsItem(2131558462));
        }

        view.addArticles(items);
    }
}
