/*
 * Runs the search screen: the user types a query, SearchPresenter fetches pages of results, and
 * this activity, as the presenter's SearchView, shows them through SearchRecyclerAdapter. Activity
 * and presenter call each other. The activity forwards lifecycle, drawer, search and tag events to
 * the presenter. The presenter calls back to show progress, append pages, show empty or error
 * states, and attach or detach the scroll listener. A private EndlessRecyclerListener subclass
 * asks the presenter for further pages and toggles the back-to-top button. Opening an article or a
 * tag list starts another activity, and tag list results come back through onActivityResult with
 * request code 1.
 */
package hr.dalnobex.indexme.search.view;

import app.article2.SearchPresenter;
import app.category2.NewsAdapterFactory;
import app.di2.DependencyModule;
import app.tracking.EventTracker;
import app.ui.tag.TagClickListener;
import links.UrlOpener;
import logging.Logger;
import pagination.EndlessRecyclerListener;
import tag.presenter.SearchView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.article.fragment.models.RecyclerItem;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.activity.gallery.view.ArticleActivity;
import hr.dalnobex.indexme.base.activity.BackToTopActivity;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.tag.Tag;
import hr.dalnobex.indexme.models.tag.TagItem;
import hr.dalnobex.indexme.search.adapter.SearchRecyclerAdapter;
import hr.dalnobex.indexme.sendNews.activity.view.SendNewsActivity;
import hr.dalnobex.indexme.tag.list.view.TagListActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements SearchView for the presenter, SearchRecyclerAdapter.Callbacks for row actions such as
 * openArticle, and TagClickListener for tag clicks that the adapter passes on.
 */
public class SearchActivity extends BackToTopActivity implements SearchView, SearchRecyclerAdapter.Callbacks, TagClickListener {

    @BindView(R.id.img_logo)
    ImageView imgLogo;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    /**
     * Created once in onCreate and reused; the presenter adds it to and removes it from the
     * RecyclerView through attachScrollListener and detachScrollListener, and loadFirstPage
     * rewinds it.
     */
    private SearchScrollListener scrollListener;
    private SearchRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * These three fields are package-private so SearchActivityMembersInjector can assign them
     * during the injection call in onCreate.
     */
    InputMethodManager inputMethodManager;

    SearchPresenter presenter;

    EventTracker eventTracker;

    /**
     * Hides the soft keyboard only when some view holds focus, then drops that focus so the field
     * no longer has it.
     */
    private void hideKeyboard2() {
        View view = this.getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
            view.clearFocus();
        }
    }

    private void setupToolbar() {
        imgLogo.setVisibility(View.GONE);
        tvToolbarTitle.setAllCaps(false);
        tvToolbarTitle.setText(getString(2131886682));
        tvToolbarTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Each drawer callback below runs the base class handling first, then tells the presenter.
     */
    @Override
    public void onCategorySelected(Category category) {
        super.onCategorySelected(category);
        presenter.onCategorySelected(category);
    }

    @Override
    public void onCustomCategorySelected(CustomCategory category) {
        super.onCustomCategorySelected(category);
        presenter.onCustomCategorySelected(category);
    }

    @Override
    public void onCustomCategoryEdited(CustomCategory customCategory) {
        super.onCustomCategoryEdited(customCategory);
        presenter.onCustomCategoryEdited(customCategory);
    }

    @Override
    public void onCustomCategoryChanged(CustomCategory customCategory) {
        super.onCustomCategoryChanged(customCategory);
        presenter.onCustomCategoryChanged(customCategory);
    }

    /**
     * If the item has an override URL and UrlOpener reports that it opened it, nothing else
     * happens; if the URL is absent or opening fails, ArticleActivity opens instead.
     */
    @Override
    public void openArticle(News news) {

        if (news.urlOverride() != null) {
            if (UrlOpener.open(this, news.urlOverride())) {
                return;
            }
        }

        // The whole loaded list goes to ArticleActivity with the tapped item's index; indexOf
        // gives -1 if the item is not in the adapter's news list.
        ArrayList<News> items = adapter.getNews();

        Intent i = new Intent(this, ArticleActivity.class);
        i.putExtra("EXTRA_TAB_CATEGORY", (Parcelable) null);
        i.putExtra("EXTRA_COLOR", NewsAdapterFactory.defaultColor(this));
        i.putExtra("EXTRA_POSITION", items.indexOf(news));
        i.putExtra("EXTRA_MODE", 2);
        i.putExtra("EXTRA_TAG_NAME", presenter.getQuery());
        // Passes the page after the presenter's current one, e.g. current page 3 gives 4.
        i.putExtra("EXTRA_PAGE", presenter.getPage() + 1);
        i.putExtra("EXTRA_ARTICLE_LIST", items);
        // Request code 0 has no branch of its own in onActivityResult, so that result goes to the
        // base class.
        startActivityForResult(i, 0);
        overridePendingTransition(2130772027, 0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 2130772029);
    }

    /**
     * Lifecycle view events go to the base class first, then to the presenter.
     */
    @Override
    public void onResumeView() {
        super.onResumeView();
        presenter.onResumeView();
    }

    @Override
    public void onViewShown() {
        super.onViewShown();
        presenter.onViewShown();
    }

    @Override
    public void onPauseView() {
        super.onPauseView();
        presenter.onPauseView();
    }

    /**
     * Only the keyboard's search action is handled, and it is consumed by returning true; other
     * actions return false and are left to the framework.
     */
    @OnEditorAction(R.id.et_search)
    public boolean searchEditAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Empty text skips the search call, but the listener is still rewound to page 1 and
            // the keyboard still hides.
            if (!etSearch.getText().toString().isEmpty()){
                presenter.search(etSearch.getText().toString(), 1);
            }
            loadFirstPage();
            hideKeyboard2();
            return true;
        }
        return false;
    }

    @Override
    public void updateTagSubscription(TagItem tagItem, boolean subscribed) {
        adapter.updateTagItem(tagItem, subscribed);
    }

    /**
     * Reports the tag item together with its checked state to the presenter.
     */
    @Override public void onTagClicked(Tag tag) {
        presenter.onTagChecked(tag.getTagItem(), tag.isChecked());
    }

    @OnClick
    void onCameraClick() {
        startActivity(new Intent(this, SendNewsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before any use of presenter or
        // inputMethodManager below.
        App.from(this).getAppComponent()
                .searchComponent(new DependencyModule(this))
                .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558432);
        // Binding must follow setContentView, because it looks up the bound views in the layout
        // just set.
        ButterKnife.bind(this);
        setupDrawer();
        // Points the base class's drawerPresenter at this screen's presenter before the drawer is
        // refreshed through it.
        drawerPresenter = presenter;
        presenter.refreshDrawer();
        setupToolbar();

        // The adapter starts with an empty query; showSearchResults sets the real one with each
        // page.
        adapter = new SearchRecyclerAdapter("", this, recyclerView.getRecycledViewPool(),this);
        adapter.setTagClickListener(this);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The listener starts at page 1 to match the presenter's first search. It is not attached
        // here; the adapter calls attachScrollListener once a page is shown.
        scrollListener = new SearchScrollListener(recyclerView, 1);

        // Focuses the search field and requests the soft keyboard so typing can start at once;
        // SHOW_IMPLICIT marks the request as not made directly by the user.
        etSearch.requestFocus();
        inputMethodManager.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);

        // The page-view event is logged with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        logMapEvent("PageView", params);

    }

    @OnClick
    @SuppressLint("NotifyDataSetChanged")
    void onMoveToTopClicked() {
        // Rebinds every row before scrolling.
        adapter.notifyDataSetChanged();
        // far down the list: jump instead of animating the whole way
        if (layoutManager.findFirstVisibleItemPosition() > 15) {
            recyclerView.scrollToPosition(0);
        } else {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * The presenter's onDestroy runs on every onStop, not only when the activity is destroyed.
     */
    @Override protected void onStop() {
        super.onStop();
        presenter.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes from openTagList, and only a RESULT_OK reply is read; a missing
        // subscribed flag counts as false. Other request codes go to the base class.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                TagItem item = data.getParcelableExtra("EXTRA_TAG_ITEM");
                boolean subscribed = data.getBooleanExtra("EXTRA_SUBSCRIBED", false);
                presenter.onTagSubscribed(item, subscribed);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showProgress() {
        // Progress is shown as a row added to the adapter's list.
        adapter.addProgressItem();
    }

    @Override
    public void showSearchResults(ArrayList<RecyclerItem> items, String tagName) {
        // Each page is appended to what is already shown, and the adapter's query becomes the tag
        // name the presenter sent.
        adapter.appendPage(items);
        adapter.setQuery(tagName);
    }

    @Override
    public void resetList() {
        // Switches the list to its error state with retry enabled.
        adapter.showErrorState();
        adapter.enableRetry();
    }

    @Override
    public void reloadFromStart() {
        // Restarts with an empty query at page 1 and rewinds the scroll listener to match.
        presenter.search("", 1);
        loadFirstPage();
    }

    public void loadFirstPage() {
        // Rewinds the scroll listener to page 1 to match a search started at page 1.
        scrollListener.resetState(1, true);
    }

    @Override
    public void clearItems() {
        adapter.showEmptyState();
    }

    /**
     * The presenter decides when the list may page. RecyclerView keeps every listener added, so
     * attach and detach calls should alternate, or the listener fires twice.
     */
    @Override
    public void attachScrollListener() {
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void detachScrollListener() {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void openTagList(TagItem item, boolean subscribed) {
        // Request code 1 pairs with the branch in onActivityResult that reads EXTRA_TAG_ITEM and
        // EXTRA_SUBSCRIBED.
        startActivityForResult(TagListActivity.createIntent(SearchActivity.this, item, subscribed),
                1);
    }

    @Override
    public void close() {
        SearchActivity.this.finish();
    }

    /**
     * It is an inner class, so it reaches presenter, layoutManager and the base class back-to-top
     * members of the enclosing activity.
     */
    private class SearchScrollListener extends EndlessRecyclerListener {

        SearchScrollListener(RecyclerView recyclerView, int startPage) {
            super(recyclerView, startPage);
        }

        @Override
        public void onLoadMore(int page, int totalItemsCount) {
            Logger.log("SearchActivity : OnLoadMore get data ");
            // Sends an empty query with the page number that the base listener supplies.
            presenter.search("", page);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The base call runs first so the base class's own scroll handling still happens.
            super.onScrolled(recyclerView, dx, dy);

            // show the back-to-top button past the fifth item, hide it again near the top
            if ((layoutManager.findFirstVisibleItemPosition() > 5) && (fabBackToTop.getVisibility() != View.VISIBLE)) {
                // Shows the button when nothing is animating or when a hide is in progress, so a
                // hide can be reversed; a show already in progress is left alone.
                if (!isAnimating() || isHiding()) {
                    showBackToTop();
                }
            } else if ((layoutManager.findFirstVisibleItemPosition() < 5) && (fabBackToTop.getVisibility() == View.VISIBLE)) {
                if (!isAnimating() || isShowing()) {
                    hideBackToTop();
                }
            }
        }
    }
}
