/*
 * Shows one article as a RecyclerView of rows and passes user actions and lifecycle events to an
 * injected presenter. onCreate injects dependencies, hands the bundle arguments to the presenter
 * and registers a local logout receiver; onCreateView binds the views and resets the presenter,
 * and setupRecycler builds the adapter. The presenter then pushes the article, news lists, ads and
 * the error or offline state through the display and show methods, which forward them to the
 * adapter. A bottom-sheet reply input is wired once the comments fragment reports its view model,
 * and sheet state changes reach that input through a BehaviorSubject.
 */
package hr.dalnobex.indexme.article.fragment.view;

import app.article.comments.CommentsFragment;
import comments.ArticleItemsView;
import comments.ReplyInput;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import links.UrlOpener;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.activity.gallery.view.ArticleActivity;
import hr.dalnobex.indexme.article.fragment.adapter.ArticleRecyclerAdapter;
import hr.dalnobex.indexme.article.fragment.empty_view.EmptyViewFragment;
import hr.dalnobex.indexme.article.fragment.models.RecyclerItem;
import hr.dalnobex.indexme.models.ads.AdUnit;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.news.MidasNews;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.tag.Tag;
import hr.dalnobex.indexme.models.tag.TagItem;
import hr.dalnobex.indexme.tag.list.view.TagListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import logging.Logger;

import base.BaseFragment;

import app.tracking.EventTracker;

import activity.HostActivity;
import article.ArticleModule;
import listeners.ArticleClickListener;
import app.article.ArticleView;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class ArticleFragment extends BaseFragment implements ArticleItemsView, ArticleClickListener {

    /**
     * Request code for TagListActivity, checked in onActivityResult so only results from that
     * launch are handled.
     */
    private static final int TAG_SETTINGS_CHANGED = 1;

    /**
     * Set by ButterKnife.bind in onCreateView; they hold views only while the fragment has a view.
     */
    @BindView(R.id.rvArticle) RecyclerView rvArticle;
    @BindView(R.id.scrollView) NestedScrollView scrollView;
    @BindView(R.id.reply_input_view) ComposeView replyInputView;

    /**
     * Created in setupRecycler; onPause, onResume and onDestroyView use it without a null check,
     * so setupRecycler must have run before them.
     */
    private ArticleRecyclerAdapter adapter;

    /**
     * Filled during the inject call in onCreate, before any line below uses it.
     */
    public ArticleView presenter;
    ActivityManager activityManager;
    EventTracker navigator;

    /**
     * Both displayLoading and hideLoading build the empty-view fragment tag from this key, so both
     * must see the same value to find the same fragment.
     */
    private String screenKey;
    /**
     * Created in onCreateView, handed to the presenter in onViewCreated, and cleared of pending
     * work in onDestroyView.
     */
    private Handler handler;

    /**
     * Read from the arguments in onCreate and passed on to both the adapter and the reply input.
     */
    private int color;

    /**
     * Gives ReplyInput the latest bottom sheet state; a late subscriber gets the last state sent,
     * and nothing before the first change.
     */
    private final BehaviorSubject<Integer> itemSubject = BehaviorSubject.create();
    /**
     * Kept as one instance so setupReplyInput can remove it before adding it again.
     */
    private final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View view, float slideOffset) {}

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            itemSubject.onNext(newState);
        }
    };
    /**
     * Set by ArticleRecyclerAdapter when it adds the comments row. setupReplyInput reads
     * commentsFragment.viewModel, so it runs from onCommentsFragmentCreated. onRefreshRequested
     * tolerates null.
     */
    public CommentsFragment commentsFragment;

    /**
     * Registered in onCreate and unregistered in onDestroy, so logouts are heard for the
     * fragment's whole life, even while it has no view.
     */
    private BroadcastReceiver logoutReceiver;

    /**
     * Packs the values under the keys onCreate reads back; tabIndex is stored as
     * EXTRA_PARENT_CATEGORY_ID.
     */
    public static ArticleFragment newInstance(int tabIndex, int color, Category category, int articleId, String from) {
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_PARENT_CATEGORY_ID", tabIndex);
        bundle.putInt("EXTRA_COLOR", color);
        bundle.putParcelable("EXTRA_CATEGORY", category);
        bundle.putInt("EXTRA_ARTICLE_ID", articleId);
        bundle.putString("EXTRA_FROM", from);

        ArticleFragment articleFragment = new ArticleFragment();
        articleFragment.setArguments(bundle);

        return articleFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first, since the presenter is used a few lines below; the module
        // receives this fragment as its view.
        App.from(getContext()).getAppComponent().articleComponent(
                new ArticleModule(this)
        ).inject(this);
        Bundle arguments = getArguments();
        Category category = arguments.getParcelable("EXTRA_CATEGORY");
        color = arguments.getInt("EXTRA_COLOR");
        // Bundle.getInt gives 0 when a key is absent, so an unset article id or tab index reaches
        // the presenter as 0.
        int tabIndex = arguments.getInt("EXTRA_PARENT_CATEGORY_ID", 0);
        int articleId = arguments.getInt("EXTRA_ARTICLE_ID");
        String from = arguments.getString("EXTRA_FROM");

        presenter.setArguments(tabIndex, color, category, articleId, from);

        // Needs an attached fragment because registerLogoutReceiver calls requireContext, which
        // holds during onCreate.
        registerLogoutReceiver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558606, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Drops the state of any earlier view: the presenter answers with setupRecycler, which
        // gives this view a fresh adapter.
        presenter.onDestroy();

        // A fresh Handler for each view, tied to the looper of the thread running onCreateView.
        handler = new Handler();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the presenter gets the handler; an ad is placed only when the presenter
        // offers a bottom ad unit.
        showAd(view); //show ad unit

        presenter.setHandler(handler);
    }

    private void showAd(View view) {
        AdUnit adUnit = getAdUnit();
        if (adUnit != null) {
            adLoader.placeAd(getAdContainer(view), adUnit);
        }
    }

    /**
     * Subclasses can override this to show a different ad unit, or none by returning null.
     */
    protected AdUnit getAdUnit() {
        return presenter.getBottomAdUnit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //If user changes tag settings
        if (requestCode == TAG_SETTINGS_CHANGED && resultCode == Activity.RESULT_OK) {
            // EXTRA_SUBSCRIBED falls back to false when the result does not carry it.
            TagItem tagItem = data.getParcelableExtra("EXTRA_TAG_ITEM");
            presenter.onTagFollowChanged(tagItem, data.getBooleanExtra("EXTRA_SUBSCRIBED", false));
        }
    }

    @Override
    public void setupRecycler() {
        // Each call replaces the adapter; this fragment is its click listener, and the presenter
        // is its page listener.
        adapter = new ArticleRecyclerAdapter(getContext(), rvArticle.getRecycledViewPool(), color, this, requireActivity().getSupportFragmentManager());
        adapter.setClickListener(this);
        adapter.setPageListener(presenter);
        ArticleLayoutManager llm = new ArticleLayoutManager(getContext());
        rvArticle.setLayoutManager(llm);
        rvArticle.setAdapter(adapter);
        rvArticle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast works because the layout manager set above is an
                    // ArticleLayoutManager, which must be a LinearLayoutManager.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // findLastVisibleItemPosition counts a row that is only partly on screen,
                        // so a row peeking in at the bottom already counts.
                        int lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        //the tags item has come into view
                        int tagCategoryPosition = adapter.findPositionByType(RecyclerItem.TYPE_TAGS);
                        // findPositionByType gives -1 when there is no tags row, and then no
                        // category is requested. With tags at 5 and last visible 7, it fires, and
                        // again on each later idle while the row stays in or above view.
                        if (lastCompletelyVisibleItemPosition >= tagCategoryPosition && tagCategoryPosition != -1) {

                            // the reader got to the tags row: the article counts as read
                            presenter.trackArticleView();
                        }

                        // Fires when the final row is visible, e.g. position 9 with 10 items. This
                        // can happen in the same pass as trackArticleView.
                        if(lastCompletelyVisibleItemPosition == adapter.getItemCount() - 1) {
                            presenter.onScrolledToBottom();
                        }
                    }
                }
            }
        });
    }

    /**
     * The error row and the no-connection row both retry by reloading through the presenter.
     */
    @Override
    public void onErrorClick() {
        presenter.reload();
    }

    @Override
    public void onNoConnectionClick() {
        presenter.reload();
    }

    @Override
    public void onNewsClicked(News news, int listPosition, int clickAction) {
        presenter.onNewsClicked(news, clickAction);
    }

    @Override
    public void onTagClicked(Tag tag) {
        // Sends the tag's checked flag as it is at the moment of the click.
        presenter.onTagClicked(tag.getTagItem(), tag.isChecked());
    }

    @Override
    public void markTagClicked(TagItem tagItem) {

    }

    @Override
    public void openNewsDetail(News news, int mode, ArrayList newsList, int color, int parentCategoryId, Category tabCategory) {
        //news have overridden url => open link
        if (news.urlOverride() != null) {
            if (UrlOpener.open(requireContext(), news.urlOverride())) {
                return;
            }
        }

        // indexOf compares with equals; a news item not in newsList gives position -1, which is
        // passed on unchanged.
        int position = newsList.indexOf(news);

        Intent intent = new Intent(getActivity(), ArticleActivity.class);
        intent.putExtra("EXTRA_MODE", mode);
        intent.putExtra("EXTRA_PARENT_CATEGORY_ID", parentCategoryId);
        intent.putExtra("EXTRA_TAB_CATEGORY", tabCategory);
        intent.putExtra("EXTRA_COLOR", color);
        intent.putExtra("EXTRA_POSITION", position);
        intent.putExtra("EXTRA_PAGE", 1);
        intent.putExtra("EXTRA_ARTICLE_LIST", newsList);

        // Once more than 9 ArticleActivity instances exist, this activity finishes (after its
        // exit transition) before another is started.
        if (ArticleActivity.instanceCount > 9) {
            ActivityCompat.finishAfterTransition(getActivity());
        }

        startActivity(intent);
    }

    @Override
    public void displayArticle(ArrayList items) {
        adapter.setItems(items);
    }

    @Override
    public void displayMostRecentNews(ArrayList items) {
        adapter.replaceMostReadAsync(items);
    }

    @Override
    public void displayRelatedNews(ArrayList items) {
        adapter.replaceRelatedAsync(items);
    }

    @Override
    public void displayMidasNews(ArrayList items) {
        adapter.replaceMidasNewsAsync(items);
    }

    @Override
    public void displayAds(ArrayList items) {
        adapter.insertAdItemsAsync(items);
    }

    /**
     * The article could not load and the device is offline: the list becomes the no-connection
     * row.
     */
    @Override
    public void showOffline() {
        adapter.showNoConnectionView();
    }

    /**
     * The article could not load although the device is online: the list becomes the error row.
     */
    @Override
    public void hideOffline() {
        adapter.showErrorView();
    }

    @Override
    public void updateTagState(TagItem tagItem, boolean open_comments) {
        startActivityForResult(TagListActivity.createIntent(getContext(), tagItem, open_comments), TAG_SETTINGS_CHANGED);
    }

    /**
     * Updates the follow state of the tag row in place rather than rebuilding the list.
     */
    @Override
    public void updateTagFollow(TagItem tagItem, boolean isSubscribed) {
        adapter.updateTagItem(tagItem, isSubscribed);
    }

    @Override
    public void hideLoading() {
        EmptyViewFragment emptyViewFragment = findEmptyViewFragment(EmptyViewFragment.makeFragmentTag(screenKey));
        if (emptyViewFragment != null && emptyViewFragment.isAdded()) {
            Logger.log("Article Fragment %s EMPTY_VIEW : hiding empty view", getScreenKey());
            getChildFragmentManager().beginTransaction().remove(emptyViewFragment).commit();
        }
    }

    @Override
    public void onMidasNewsClicked(MidasNews news) {
        if (!UrlOpener.open(requireContext(), news.getMidasUrl())) {
            Toast.makeText(requireContext(), 2131886552, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void shareArticle(String title, String url) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TITLE, title);
        share.putExtra(Intent.EXTRA_TEXT, url);
        share.setType("text/plain");

        startActivity(Intent.createChooser(share, getString(2131886696)));
    }

    @Override
    public void trackArticleRead(int articleId, int categoryId, String from) {
        Bundle bundle = new Bundle();
        bundle.putInt("article_id", articleId);
        bundle.putInt("category_id", categoryId);
        bundle.putString("from", from);
        logBundleEvent("ARTICLE_READ", bundle);

        Map<String, String> flurryData = new HashMap<>();
        flurryData.put("article_id", String.valueOf(articleId));
        flurryData.put("category_id", String.valueOf(categoryId));
        flurryData.put("from", from);
        logMapEvent("ARTICLE_READ", flurryData);
    }

    @Override
    public void trackArticleOpen(int articleId, int categoryId, String from) {
        Bundle bundle = new Bundle();
        bundle.putInt("article_id", articleId);
        bundle.putInt("category_id", categoryId);
        bundle.putString("from", from);
        logBundleEvent("ARTICLE_OPEN", bundle);

        Map<String, String> flurryData = new HashMap<>();
        flurryData.put("article_id", String.valueOf(articleId));
        flurryData.put("category_id", String.valueOf(categoryId));
        flurryData.put("from", from);
        logMapEvent("PageView", flurryData);
    }

    @Override
    public void onDestroyView() {
        //destroy content views
        adapter.destroyAdViews();
        adapter.removeArticleWebView(rvArticle);

        adapter.setPageListener(null);
        adapter.setClickListener(null);

        if (handler != null) {
            // A null token removes every pending callback and message, so none runs after the view
            // is gone.
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroyView();
    }

    /**
     * Lets the hosting screen start sharing without reaching the presenter.
     */
    public void shareArticle() {
        presenter.share();
    }

    /**
     * Called when this fragment's page becomes the current one or the screen shows it: counts
     * the article as opened.
     */
    public void loadContent() {
        presenter.onArticleOpened();
    }

    /**
     * Lets the hosting screen force a reload, the same call the error and offline rows make.
     */
    public void refreshArticle() {
        presenter.reload();
    }

    public void onRefreshRequested() {
        // commentsFragment may be unset, and the presenter refresh runs either way.
        if (commentsFragment != null) {
            commentsFragment.setLoadingState(false);
        }
        presenter.refreshUserState();
    }

    public String getScreenKey() {
        return screenKey;
    }

    public void setScreenKey(String screenKey) {
        this.screenKey = screenKey;
    }

    /**
     * Looks the container up once and keeps it; later calls return the kept view even when given a
     * different root view.
     */
    protected ViewGroup getAdContainer(View view) {
        if (adContainer == null) {
            adContainer = view.findViewById(R.id.greyLayout);
        }

        return adContainer;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.clearTracking();
        adapter.destroyNestedWebViews(rvArticle);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadArticle();
        adapter.resumeNestedWebViews(rvArticle);
        presenter.refreshUserState();
        trackScreenView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void displayLoading() {
        Logger.log("Article Fragment %s EMPTY_VIEW : Showing empty view", getScreenKey());
        if (((HostActivity) getActivity()).isActive()) {
            String emptyViewFragmentTag = EmptyViewFragment.makeFragmentTag(screenKey);
            EmptyViewFragment fragment = EmptyViewFragment.newInstance(emptyViewFragmentTag);
            getChildFragmentManager().beginTransaction().replace(R.id.container, fragment, emptyViewFragmentTag).commit();
        }
    }

    /**
     * Matches on each empty view's own getFragmentId rather than the manager's tag, and returns
     * null when none matches.
     */
    private EmptyViewFragment findEmptyViewFragment(String fragmentTag) {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof EmptyViewFragment) {
                EmptyViewFragment emptyViewFragment = (EmptyViewFragment) fragment;
                if (fragmentTag.equals(emptyViewFragment.getFragmentId())) {
                    return emptyViewFragment;
                }
            }
        }
        return null;
    }

    /**
     * Called by CommentsFragment once its view model exists.
     */
    public void onCommentsFragmentCreated() {
        setupReplyInput();
    }

    public void setupReplyInput() {
        // A peek height of 0 in the collapsed state keeps the sheet out of sight until expandSheet
        // runs.
        BottomSheetBehavior<ComposeView> behavior = BottomSheetBehavior.from(replyInputView);
        behavior.setPeekHeight(0);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Removing first leaves a single registration when setupReplyInput runs again for a new
        // comments fragment.
        behavior.removeBottomSheetCallback(sheetCallback);

        behavior.addBottomSheetCallback(sheetCallback);

        // commentsFragment and its viewModel must exist by now; the two lambdas let the input
        // collapse or expand the sheet.
        ReplyInput.bind(
            replyInputView,
            commentsFragment.viewModel,
            color,
            presenter.getCommentThreadId(),
            itemSubject,
            () -> collapseSheet(behavior),
            () -> expandSheet(behavior));
    }

    /**
     * Returns Unit because the ReplyInput callbacks are Kotlin () -> Unit functions.
     */
    private static Unit collapseSheet(BottomSheetBehavior<ComposeView> behavior) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit for the same reason as collapseSheet.
     */
    private static Unit expandSheet(BottomSheetBehavior<ComposeView> behavior) {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        return Unit.INSTANCE;
    }

    private void registerLogoutReceiver() {
        // Only the logout action refreshes the user state; the filter below already limits
        // deliveries to that action.
        logoutReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("com.index.ACTION_LOGOUT".equals(intent.getAction())) {
                    presenter.refreshUserState();
                }
            }
        };

        // LocalBroadcastManager delivers only broadcasts sent within this app's process.
        LocalBroadcastManager
            .getInstance(requireContext())
            .registerReceiver(logoutReceiver, new IntentFilter("com.index.ACTION_LOGOUT"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (logoutReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(logoutReceiver);
        }
    }
}
