/*
 * Shows the articles for one tag in a paged list and reports subscription changes back to the
 * screen that opened it. The opener builds the intent with createIntent. onCreate injects the
 * presenter, reads the tag from the extras, hands it to the presenter and requests page 1. The
 * presenter answers through the TagListView methods: setArticles fills the first page, addArticles
 * appends later ones, showError shows the error row, and detachScrollListener and onPageLoaded
 * pause and resume paging. PagingScrollListener asks the presenter for further pages and also
 * shows or hides the back-to-top button, while subscription results go into the activity result as
 * the tag plus EXTRA_SUBSCRIBED.
 */
package hr.dalnobex.indexme.tag.list.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.category2.NewsAdapterFactory;
import app.tags.presenter.TagView;
import links.UrlOpener;
import pagination.EndlessRecyclerListener;
import taglist.TagListModule;
import taglistview.TagListView;
import app.tracking.EventTracker;
import app.util.AnalyticsLogger;
import app.util.DotmetricsLogger;
import app.util.ImageLoader;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.activity.gallery.view.ArticleActivity;
import hr.dalnobex.indexme.base.activity.BackToTopActivity;
import hr.dalnobex.indexme.main.activity.view.MainActivity;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.news.NewsItem;
import hr.dalnobex.indexme.models.tag.TagItem;
import hr.dalnobex.indexme.sendNews.activity.view.SendNewsActivity;
import hr.dalnobex.indexme.tag.list.adapter.TagListRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class TagListActivity
        extends BackToTopActivity
        implements TagListView, TagListRecyclerAdapter.TagActionListener {

    /**
     * Key of the TagItem extra, used both in the launching intent and in the result intent.
     */
    public static final String EXTRA_TAG_ITEM = "EXTRA_TAG_ITEM";
    /**
     * Private, so only createIntent sets it; onCreate reads it with getBoolean, which gives false
     * when it is missing.
     */
    private static final String EXTRA_IS_TAG_CHECKED = "EXTRA_IS_TAG_CHECKED";
    /**
     * Result extra: true after setSubscribedResult, false after setUnsubscribedResult.
     */
    public static final String EXTRA_SUBSCRIBED = "EXTRA_SUBSCRIBED";

    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set by TagListActivityInjector during the injection at the start of onCreate, and later also
     * handed to the drawer as its presenter.
     */
    TagView presenter;
    EventTracker router;

    private TagListRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Id of the shown tag, passed on as EXTRA_TAG_ID when an article is opened.
     */
    private int tagId;
    /**
     * Created in onCreate, then removed and re-added by detachScrollListener and onPageLoaded.
     */
    private PagingScrollListener scrollListener;

    /**
     * Builds an intent with both extras that onCreate reads; an intent without EXTRA_TAG_ITEM
     * makes onCreate throw, because it dereferences the tag without a null check.
     */
    public static Intent createIntent(Context context,
                                      TagItem tagItem,
                                      boolean isTagChecked) {

        Intent intent = new Intent(context, TagListActivity.class);
        intent.putExtra(EXTRA_TAG_ITEM, tagItem);
        intent.putExtra(EXTRA_IS_TAG_CHECKED, isTagChecked);
        return intent;
    }

    /**
     * Bound to the camera image by TagListActivity_ViewBinding, since the annotation carries no id
     * of its own.
     */
    @OnClick
    void onCameraClick() {
        Intent intent = new Intent(this, SendNewsActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so presenter is already set when setupDrawer and refreshDrawer
        // below use it.
        App.from(this)
                .getAppComponent()
                .tagListComponent(new TagListModule(this))
                .inject(this);

        super.onCreate(savedInstanceState);
        setContentView(2131558436);
        ButterKnife.bind(this);

        setupDrawer();
        drawerPresenter = presenter;
        presenter.refreshDrawer();

        // Neither the extras bundle nor the tag is null-checked, so a launch that did not go
        // through createIntent ends in a NullPointerException here.
        Bundle extras = getIntent().getExtras();
        TagItem tagItem = extras.getParcelable(EXTRA_TAG_ITEM);
        logMapEvent("event_tag", DotmetricsLogger.buildEventParams(
                -1, -1, tagItem.id,
                "", ""));

        boolean isTagChecked = extras.getBoolean(EXTRA_IS_TAG_CHECKED);

        tagId = tagItem.id();
        presenter.setTag(tagItem, isTagChecked);

        loadLogo();

        adapter = new TagListRecyclerAdapter(this);
        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The listener counts pages from 1, the page loaded below.
        scrollListener = new PagingScrollListener(recyclerView, 1);
        // The first page is requested directly; later pages are requested through
        // PagingScrollListener.onLoadMore.
        presenter.loadPage(1);
    }

    /**
     * Bound to fabBackToTop. Logs how many articles are loaded, then scrolls to the top: from a
     * first visible position above 15 it jumps, otherwise it scrolls smoothly. For example, at
     * position 40 the list jumps straight to 0, and at position 10 it animates there.
     */
    @OnClick
    @SuppressLint("NotifyDataSetChanged")
    void onMoveToTopClicked() {
        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("article_size", adapter.getNewsList().size());
        AnalyticsLogger.sendEvent(AnalyticsLogger.createEvent("ARTICLE_SCROLLED_TO_TOP", eventParams));
        adapter.notifyDataSetChanged();
        if (layoutManager.findFirstVisibleItemPosition() > 15) {
            recyclerView.scrollToPosition(0);
        } else {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    private void loadLogo() {
        ImageLoader.loadWithErrorImage(null, imgLogo);
    }

    /**
     * A subscribe or unsubscribe went through: the header stops its dots and shows the new state.
     */
    @Override
    public void hideLoading() {
        adapter.toggleSubscription();
    }

    /**
     * Stops further page requests until onPageLoaded registers the listener again.
     */
    @Override
    public void detachScrollListener() {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    /**
     * Marks the tag as subscribed in the result that TagSearchActivity.onActivityResult reads; the
     * result reaches the caller only when this activity finishes.
     */
    @Override
    public void setSubscribedResult(TagItem tagItem) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_TAG_ITEM, tagItem);
        returnIntent.putExtra(EXTRA_SUBSCRIBED, true);
        setResult(Activity.RESULT_OK, returnIntent);
    }

    @Override
    public void setArticles(ArrayList<NewsItem> articles) {
        adapter.showFirstPage(articles);
    }

    @Override
    public void onUnsubscribeRequested() {
        presenter.followTag();
    }

    @Override
    public void onSubscribeRequested() {
        presenter.shareTag();
    }

    /**
     * Restarts from page 1: the presenter reloads it and the listener's state is reset to page 1.
     */
    @Override
    public void onRetryRequested() {
        presenter.loadPage(1);
        scrollListener.resetState(1, true);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        presenter.onViewReady();
    }

    /**
     * The retry button of the error row works again, so a second failure can be retried too.
     */
    @Override
    public void showError() {
        adapter.showError();
        adapter.enableRetry();
    }

    /**
     * Removing before adding keeps the listener registered once, since RecyclerView keeps a list
     * of scroll listeners and would otherwise call a duplicate twice.
     */
    @Override
    public void onPageLoaded() {
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void setUnsubscribedResult(TagItem tagItem) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_TAG_ITEM, tagItem);
        returnIntent.putExtra(EXTRA_SUBSCRIBED, false);
        setResult(Activity.RESULT_OK, returnIntent);
    }

    @Override
    public void onCategorySelected(Category category) {
        super.onCategorySelected(category);
        presenter.selectCategory(category);
    }

    @Override
    public void reloadData() {
        super.reloadData();
        presenter.reloadData();
    }

    @Override
    public void onCustomCategoryChanged(CustomCategory customCategory) {
        super.onCustomCategoryChanged(customCategory);
        presenter.onCustomCategoryChanged(customCategory);
    }

    @Override
    public void onCustomCategoryUpdated(CustomCategory customCategory) {
        super.onCustomCategoryUpdated(customCategory);
        presenter.onCustomCategoryUpdated(customCategory);
    }

    @Override
    public void onPageStart() {
        super.onPageStart();
        presenter.onPageStart();
    }

    @Override
    public void onListRefreshed() {
        super.onListRefreshed();
        presenter.onListRefreshed();
    }

    @Override
    public void openMainScreen() {
        super.openMainScreen();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onCustomCategorySelected(CustomCategory customCategory) {
        super.onCustomCategorySelected(customCategory);
        presenter.onCustomCategorySelected(customCategory);
    }

    /**
     * An article with a URL override is handed to UrlOpener, and only if that returns false does
     * the code fall through to ArticleActivity with the whole loaded list.
     */
    @Override
    public void onNewsSelected(News article) {
        if (article.urlOverride() != null) {
            if (UrlOpener.open(this, article.urlOverride())) {
                return;
            }
        }

        ArrayList<News> articles = adapter.getNewsList();

        Intent intent = new Intent(this, ArticleActivity.class);
        intent.putExtra("EXTRA_TAB_CATEGORY", (Parcelable) null);
        intent.putExtra("EXTRA_TAG_ID", tagId);
        intent.putExtra("EXTRA_COLOR", NewsAdapterFactory.defaultColor(this));
        // indexOf gives -1 if the article is not in the adapter's list.
        intent.putExtra("EXTRA_POSITION", articles.indexOf(article));
        intent.putExtra("EXTRA_MODE", 2);
        intent.putExtra("EXTRA_TAG_NAME", presenter.getTitle());
        // One more than the presenter's current page; for example, page 3 is passed on as 4.
        intent.putExtra("EXTRA_PAGE", presenter.getPage() + 1);
        intent.putExtra("EXTRA_ARTICLE_LIST", articles);
        startActivity(intent);
        overridePendingTransition(2130772027, 0);
    }

    @Override
    public void addArticles(ArrayList<NewsItem> articles) {
        adapter.addNextPage(articles);
    }

    /**
     * Requests further pages while scrolling and drives the back-to-top button from the first
     * visible position.
     */
    private class PagingScrollListener extends EndlessRecyclerListener {

        PagingScrollListener(RecyclerView recyclerView, int startPage) {
            super(recyclerView, startPage);
        }

        @Override
        public void onLoadMore(int page, int totalItemsCount) {
            // Forwards the page number chosen by EndlessRecyclerListener to the presenter.
            presenter.loadPage(page);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The button is shown above position 5 and hidden below it; at exactly 5 neither
            // branch runs, so it keeps its state. While an animation runs, a show starts only if a
            // hide is in progress, and a hide only if a show is in progress.
            if (layoutManager.findFirstVisibleItemPosition() > 5 && fabBackToTop.getVisibility() != View.VISIBLE) {
                if (!isAnimating() || (isHiding())) {
                    showBackToTop();
                }
            } else if (layoutManager.findFirstVisibleItemPosition() < 5 && fabBackToTop.getVisibility() == View.VISIBLE) {
                if (!isAnimating() || (isShowing())) {
                    hideBackToTop();
                }
            }
        }
    }
}
