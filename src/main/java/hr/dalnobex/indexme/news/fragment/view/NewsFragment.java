/*
 * Shows one category's news as a paged, pull-to-refresh list with a bottom ad and a back-to-top
 * button, acting as the view that an injected presenter drives. onCreate injects dependencies and
 * gives the presenter the tab from the arguments. The adapter, layout manager and pagination
 * listener are built only in showAdUnits(AdUnits), and most other methods depend on them. Each
 * page load detaches the pagination listener and onNewsAdded reattaches it, so scrolling cannot
 * start another load in between. The same listener animates the back-to-top button, and two flags
 * record which animation is running.
 */
package hr.dalnobex.indexme.news.fragment.view;

import news.NewsModule;

import newscallback.NewsViewCallback;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import base.BaseFragment;

import listing.NewsView;

import app.tracking.EventTracker;

import app.category2.NewsAdapterFactory;

import app.category.CategoryView;

import links.UrlOpener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pagination.EndlessRecyclerListener;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.activity.gallery.view.ArticleActivity;
import hr.dalnobex.indexme.main.fragment.view.MainFragment;
import hr.dalnobex.indexme.models.ads.AdUnit;
import hr.dalnobex.indexme.models.ads.AdUnits;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.TabCategory;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.news.NewsItem;
import hr.dalnobex.indexme.news.fragment.adapter.NewsAdapter;
import hr.dalnobex.indexme.view.EmptyView;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewsFragment extends BaseFragment implements NewsView,
        NewsViewCallback, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    EventTracker eventTracker;
    /**
     * Handles loading, cancelling, tracking and opening articles for this list; assigned during
     * injection in onCreate.
     */
    @Inject
    CategoryView presenter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recNews)
    RecyclerView recNews;
    @BindView(R.id.viewNoConnection)
    View viewNoConnection;
    @BindView(R.id.viewError)
    View viewError;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.fabBackToTop)
    protected FloatingActionButton fabBackToTop;
    /**
     * Duration in milliseconds for both back-to-top animations, read from an integer resource.
     */
    @BindInt(2131427330)
    int animationDuration;
    private NewsAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Built in showAdUnits; removed from recNews whenever a page load starts and added back in
     * onNewsAdded.
     */
    private PaginationScrollListener scrollListener;
    private TranslateAnimation showFabAnimation;
    private TranslateAnimation hideFabAnimation;
    /**
     * True only while the show animation runs (fabHiding likewise for hide); the pagination
     * listener reads both before starting a new animation.
     */
    private boolean fabShowing;
    private boolean fabHiding;

    /**
     * Shared by both button animations and tells them apart by identity against the current
     * showFabAnimation and hideFabAnimation fields, so it only works for the instances stored
     * there.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {
            if (animation == showFabAnimation) {
                fabShowing = true;
            } else if (animation == hideFabAnimation) {
                fabHiding = true;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Anything other than the show animation is treated as a hide and leaves the button
            // INVISIBLE rather than GONE.
            int visibility = animation == showFabAnimation ? View.VISIBLE : View.INVISIBLE;
            // The binding's unbind sets the button to null, and an animation can still end after
            // that.
            if (fabBackToTop != null) {
                fabBackToTop.setVisibility(visibility);
                fabBackToTop.setAnimation(null);
            }
            if (animation == showFabAnimation) {
                fabShowing = false;
            } else {
                fabHiding = false;
            }
        }
    };

    RecyclerView.OnScrollListener scrollStateListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            Math.abs(dy);
        }
    };

    /**
     * Stores the tab category in the arguments bundle, which onCreate reads back under the same
     * key; without this factory, getArguments() is null there.
     */
    public static NewsFragment newInstance(TabCategory tabCategory) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_TAB_CATEGORY", tabCategory);

        NewsFragment newsFragment = new NewsFragment();
        newsFragment.setArguments(bundle);

        return newsFragment;
    }

    @Override
    public void showProgress() {
        // Loading is shown as placeholder rows posted into the adapter; hideProgress posts their
        // removal.
        adapter.postInsertEmptyViews();
    }

    @Override
    public void addNews(ArrayList<NewsItem> newsList) {
        adapter.postInsertNews(newsList);
    }

    @Override
    public void showErrorView() {
        viewError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Looks the container up once and caches it in the inherited field that refreshContent also
     * checks; later calls ignore the view argument.
     */
    protected ViewGroup getAdContainer(View view) {
        if (adContainer == null) {
            adContainer = (ViewGroup) view.findViewById(R.id.container_ad);
        }
        return adContainer;
    }

    public Category getCategory() {
        return presenter.getCategory();
    }

    @Override
    public void showNoInternetView() {
        viewNoConnection.setVisibility(View.VISIBLE);
    }

    protected AdUnit getAdUnit() {
        return presenter.getBottomStickyAdUnit();
    }

    public void animateFabHide() {
        // Slides the button 250 pixels down from its place; the overshoot interpolator carries it
        // past the end and back. Its visibility changes only when the listener sees the animation
        // end.
        hideFabAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, 250.0F);
        hideFabAnimation.setInterpolator(new OvershootInterpolator());
        hideFabAnimation.setDuration(animationDuration);
        hideFabAnimation.setAnimationListener(animationListener);
        // Clearing first drops a running show animation, so only the new one drives the button.
        fabBackToTop.clearAnimation();
        fabBackToTop.setAnimation(hideFabAnimation);
    }

    public boolean isFabVisible() {
        return fabBackToTop.getVisibility() == View.VISIBLE;
    }

    /**
     * Unlike setCategory, keeps the presenter's current category and only switches the list back
     * to newest from page 1.
     */
    public void resetAndReload() {
        presenter.cancelRequests();
        adapter.setLatestSelected(true);
        adapter.postSelectionChanged();
        reloadNewest();
    }

    public void scrollToTop() {
        adapter.notifyDataSetChanged();

        // A distant list jumps at once instead of smooth-scrolling through every row; e.g. with
        // item 40 first visible it jumps, and with item 10 it animates.
        if (layoutManager.findFirstVisibleItemPosition() > 15) {
            recNews.scrollToPosition(0);
        } else {
            recNews.smoothScrollToPosition(0);
        }

        // Also refreshes the bottom ad and notifies the presenter, the same pair that onRefresh
        // runs.
        refreshContent();
        presenter.onVisible();
    }

    public void setCategory(Category category) {
        // The new category resets the selection to newest; reloadNewest then cancels any request
        // still running for the old one.
        presenter.setCategory(category);
        adapter.setLatestSelected(true);
        adapter.postSelectionChanged();
        reloadNewest();
    }

    public void animateFabShow() {
        // Reverse of the hide animation: starts 250 pixels down and ends at the button's place.
        showFabAnimation = new TranslateAnimation(0.0F, 0.0F, 250.0F, 0.0F);
        showFabAnimation.setInterpolator(new OvershootInterpolator());
        showFabAnimation.setDuration(animationDuration);
        showFabAnimation.setAnimationListener(animationListener);
        fabBackToTop.clearAnimation();
        fabBackToTop.setAnimation(showFabAnimation);
    }

    @Override
    public void onNewsAdded() {
        // The listener was removed when the load started; adding it back lets the next scroll to
        // the end request another page.
        recNews.addOnScrollListener(scrollListener);
    }

    @Override
    public void onNewsSelected(News news) {
        presenter.openArticle(news);
    }

    @Override
    public void onMostReadClicked() {
        // Pagination restarts at page 1 before any running request is cancelled and the first
        // most-read page is loaded; tracking fires only when isVisible() is true.
        scrollListener.resetState(1, true);
        presenter.cancelRequests();
        loadMostReadPage(1);
        if (isVisible()) presenter.trackEvent("CATEGORY_NEWS_TYPE_MOST_READ_CLICKED");
    }

    @Override
    public void onRefresh() {
        refreshContent();
        presenter.onVisible();
    }

    @Override
    public void showAdUnits(AdUnits adUnits) {
        // Tints the list with the category color from NewsAdapterFactory; this is the only place
        // the adapter is created.
        adapter = new NewsAdapter(adUnits, this, NewsAdapterFactory.resolveColor(requireContext(), getCategory()));
        layoutManager = new LinearLayoutManager(getContext());
        recNews.setLayoutManager(layoutManager);
        recNews.setAdapter(adapter);
        // Pagination starts at page 1; the listener is attached in onNewsAdded rather than here,
        // so scrolling cannot trigger a load before the first page arrives.
        scrollListener = new PaginationScrollListener(recNews, 1);
        recNews.addOnScrollListener(scrollStateListener);
    }

    @Override
    public void openArticle(News news, int type) {
        // Ends here only when an override URL exists and UrlOpener reports it handled it; a null
        // override or a false result falls through to the in-app article screen.
        if (news.urlOverride() != null && UrlOpener.open(requireContext(), news.urlOverride())) {
            return;
        }

        // The parent must be a MainFragment, or this cast throws ClassCastException.
        TabCategory tab = ((MainFragment) getParentFragment()).getCurrentTabCategory();
        ArrayList<News> newsList = adapter.getNewsList();
        boolean isViewPagerEnabled = (type == 0);
        // Type 0 gives mode 0, the view-pager mode; any other type gives mode 1.
        int mode = isViewPagerEnabled ? 0 : 1;

        Intent intent = new Intent(getContext(), ArticleActivity.class);
        intent.putExtra("EXTRA_MODE", mode);
        intent.putExtra("EXTRA_PARENT_CATEGORY_ID", tab.getCategory().id());
        intent.putExtra("EXTRA_TAB_CATEGORY", presenter.getCategory());
        intent.putExtra("EXTRA_COLOR", tab.getIndicatorColor());
        // indexOf gives -1 when the item is not in the adapter's list.
        intent.putExtra("EXTRA_POSITION", newsList.indexOf(news));
        // Sends the page after the current one; e.g. a current page of 2 is sent as 3.
        intent.putExtra("EXTRA_PAGE", scrollListener.getCurrentPage() + 1);
        intent.putExtra("EXTRA_ARTICLE_LIST", newsList);
        intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        startActivity(intent);
        getActivity().overridePendingTransition(2130772027, 0);
    }

    @Override
    public void clearNews() {
        adapter.postRemoveNews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before the next lines, because presenter is null until it does; each
        // call builds a new NewsModule around this fragment.
        App.from(getContext())
                .getAppComponent()
                .newsComponent(new NewsModule(this))
                .inject(this);

        TabCategory tabCategory = getArguments().getParcelable("EXTRA_TAB_CATEGORY");
        presenter.setTab(tabCategory);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558608, container, false);
        // The returned Unbinder is kept in the inherited unbinder field; its unbind later sets the
        // bound views to null.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        // Running requests are cancelled before the fragment is torn down.
        presenter.cancelRequests();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Destroys the list's ad and stops any button animation while the views are still bound.
        adapter.destroyAd();
        fabBackToTop.clearAnimation();
        super.onDestroyView();
    }

    /**
     * Wired to the back-to-top button by the generated binding, which supplies the view id.
     */
    @OnClick
    void onMoveToTopClicked() {
        scrollToTop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes the bottom ad; this does nothing until an ad container has been
        // set.
        refreshContent();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick
    void onTryAgainClick() {
        // Both retry buttons take the pull-to-refresh path.
        onRefresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.updateIndicatorColor();
        // loadNewestPage uses scrollListener, which only showAdUnits(AdUnits) creates, so the
        // ad-unit step comes before the first load.
        presenter.showAdUnits();
        loadNewestPage(1);
        showAds(view);
    }

    /**
     * Endless-scroll listener: each page request detaches it until onNewsAdded, and its scroll
     * callback also drives the back-to-top button.
     */
    class PaginationScrollListener extends EndlessRecyclerListener {

        public PaginationScrollListener(RecyclerView recyclerView, int firstPage) {
            super(recyclerView, firstPage);
        }

        @Override
        public void onLoadMore(int page, int totalItemsCount) {
            // Detaching before the request stops further scroll events from asking for the same
            // page again.
            recNews.removeOnScrollListener(scrollListener);
            presenter.loadPage(page);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Show the back-to-top button past the fifth item, hide it above; a running opposite animation may be interrupted
            if (layoutManager.findFirstVisibleItemPosition() > 5 && !isFabVisible() &&
                    (!fabShowing && !fabHiding || fabHiding)) {
                // Visibility changes only in onAnimationEnd, so isFabVisible stays false while a
                // show runs; the fabShowing check stops repeated scroll events from restarting it.
                animateFabShow();
            } else if (layoutManager.findFirstVisibleItemPosition() < 5 && isFabVisible() &&
                    (!fabShowing && !fabHiding || fabShowing)) {
                // Position exactly 5 matches neither branch; e.g. scrolling up from 7 to 5 keeps
                // the button shown, and it hides at 4.
                animateFabHide();
            }
        }
    }

    @Override
    public void hideNoInternetView() {
        viewNoConnection.setVisibility(View.GONE);
    }

    @Override
    public void showLoadMoreProgress() {
        adapter.postAddProgressView();
    }

    @Override
    public void hideLoadMoreProgress() {
        adapter.postRemoveProgressView();
    }

    @Override
    public void reloadNewest() {
        // Pagination restarts at page 1, and any running request, newest or most-read, is
        // cancelled before newest page 1 loads.
        scrollListener.resetState(1, true);
        presenter.cancelRequests();
        loadNewestPage(1);
        if (isVisible()) presenter.trackEvent("CATEGORY_NEWS_TYPE_NEWEST_CLICKED");
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public void hideErrorView() {
        viewError.setVisibility(View.GONE);
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideProgress() {
        adapter.postRemoveEmptyViews();
    }

    @Override
    public void setIndicatorColor(int color) {
        // Pull-to-refresh is wired only here, so it stays inactive until the presenter supplies a
        // color.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(color);
    }

    private void showAds(View view) {
        AdUnit bottomAdUnit = getAdUnit();
        // A null ad unit places nothing and leaves adContainer unset, so later refreshContent
        // calls return at once.
        if (bottomAdUnit != null) {
            adLoader.placeAd(getAdContainer(view), bottomAdUnit);
        }
    }

    /**
     * Reloads the bottom ad placed in the ad container, if there is one, so it follows the list
     * when it is refreshed or shown again.
     */
    private void refreshContent() {
        // adContainer is set only when showAds found an ad unit, so without a bottom ad this
        // returns at once.
        if (adLoader == null || adContainer == null) {
            return;
        }
        for (int i = 0; i < adContainer.getChildCount(); i++) {
            View child = adContainer.getChildAt(i);
            // Only ad views are refreshed; other children of the container are skipped.
            if (child instanceof AdManagerAdView) {
                adLoader.onAdViewReady((AdManagerAdView) child);
            }
        }
    }

    private void loadMostReadPage(int page) {
        // Removing the listener holds off scroll-triggered loads until onNewsAdded adds it back.
        recNews.removeOnScrollListener(scrollListener);
        presenter.loadMostRead(page);
    }

    private void loadNewestPage(int page) {
        recNews.removeOnScrollListener(scrollListener);
        presenter.loadLatest(page);
    }
}
