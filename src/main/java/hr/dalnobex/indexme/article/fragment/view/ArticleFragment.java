package hr.dalnobex.indexme.article.fragment.view;

import app.article.comments.CommentsFragment;
import comments.CommentsListener;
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
import androidx.core.app.b_2;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import util.UrlOpener;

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

import runtime.KotlinUnit;

import logging.Logger;

import base.BaseFragment;

import tracking.EventTracker;

import activity.HostActivity;
import broadcast.BroadcastManager;
import di.ArticleFragmentModule;
import listeners.ArticleListener;
import app.article.ArticleView;
import reactive.ValueSubject;

/**
 * Shows one article as a recycler list, hosts a reply input bottom sheet and forwards user actions
 * to the presenter.
 */
public class ArticleFragment extends BaseFragment implements CommentsListener, ArticleListener {

    /**
     * Request code for TagListActivity. onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int TAG_SETTINGS_CHANGED = 1;

    @BindView(R.id.rvArticle) RecyclerView rvArticle;
    @BindView(R.id.scrollView) NestedScrollView scrollView;
    @BindView(R.id.reply_input_view) ComposeView replyInputView;

    private ArticleRecyclerAdapter adapter;

    public ArticleView presenter;
    ActivityManager activityManager;
    EventTracker navigator;

    private String screenKey;
    private Handler handler;

    private int color;

    /**
     * Emits every new bottom sheet state from sheetCallback so ReplyInput can follow expand and
     * collapse.
     */
    private final ValueSubject itemSubject = ValueSubject.create();
    private final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View view, float slideOffset) {}

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            itemSubject.onNext(newState);
        }
    };
    /**
     * Set from outside. setupReplyInput reads host.viewModel, so host must be set before it runs.
     * onRefreshRequested tolerates null.
     */
    public CommentsFragment host;

    private BroadcastReceiver logoutReceiver;

    /**
     * onCreate reads these back under the same keys. tabIndex travels under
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

        // Injection must come first, because presenter is used a few lines below.
        App.from(getContext()).getAppComponent().plus(
                new ArticleFragmentModule(this)
        ).inject(this);
        // Arguments are read unconditionally, so the fragment must be created through newInstance.
        Bundle arguments = getArguments();
        Category category = arguments.getParcelable("EXTRA_CATEGORY");
        color = arguments.getInt("EXTRA_COLOR");
        int tabIndex = arguments.getInt("EXTRA_PARENT_CATEGORY_ID", 0);
        int articleId = arguments.getInt("EXTRA_ARTICLE_ID");
        String from = arguments.getString("EXTRA_FROM");

        presenter.setArguments(tabIndex, color, category, articleId, from);

        // Registered here and unregistered in onDestroy, so logout is seen for the whole fragment
        // lifetime, even while no view exists.
        registerLogoutReceiver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558606, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.onDestroy();

        // onCreateView runs on the main thread, so this Handler posts there. Its pending work is
        // cleared in onDestroyView.
        handler = new Handler();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showAd(view); //show ad unit

        presenter.setHandler(handler);
    }

    /**
     * Nothing loads when the presenter has no bottom ad unit.
     */
    private void showAd(View view) {
        AdUnit adUnit = getAdUnit();
        if (adUnit != null) {
            adLoader.load(getAdContainer(view), adUnit);
        }
    }

    /**
     * Protected so subclasses can supply a different ad unit.
     */
    protected AdUnit getAdUnit() {
        return presenter.getBottomAdUnit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //If user changes tag settings
        if (requestCode == TAG_SETTINGS_CHANGED && resultCode == Activity.RESULT_OK) {
            // The result carries the changed tag and its new subscription state. A missing flag
            // counts as unsubscribed.
            TagItem tagItem = data.getParcelableExtra("EXTRA_TAG_ITEM");
            presenter.onTagFollowChanged(tagItem, data.getBooleanExtra("EXTRA_SUBSCRIBED", false));
        }
    }

    @Override
    public void setupRecycler() {
        // The adapter shares the recycler's view pool and the activity's fragment manager.
        adapter = new ArticleRecyclerAdapter(getContext(), rvArticle.getRecycledViewPool(), color, this, requireActivity().getSupportFragmentManager());
        adapter.setClickListener(this);
        adapter.setPageListener(presenter);
        ArticleLayoutManager llm = new ArticleLayoutManager(getContext());
        rvArticle.setLayoutManager(llm);
        rvArticle.setAdapter(adapter);
        rvArticle.m(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The checks run only once scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // Despite the variable name, this is the last visible position, which may
                        // be only partly on screen.
                        int lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        //the tags item has come into view
                        int tagCategoryPosition = adapter.getPositionOfType(RecyclerItem.TYPE_TAGS);
                        // getPositionOfType gives -1 when there is no tags row, and then no
                        // category is requested. With tags at 5 and last visible 7, it fires, and
                        // again on each later idle while the row stays in or above view.
                        if (lastCompletelyVisibleItemPosition >= tagCategoryPosition && tagCategoryPosition != -1) {

                            //load next category
                            presenter.loadNextCategory();
                        }

                        // Fires when the final row is visible, e.g. position 9 with 10 items. This
                        // can happen in the same pass as loadNextCategory.
                        if(lastCompletelyVisibleItemPosition == adapter.getItemCount() - 1) {
                            presenter.onListEndReached();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onRetryClicked() {
        presenter.reload();
    }

    @Override
    public void onReloadClicked() {
        presenter.reload();
    }

    @Override
    public void onNewsItemClicked(News news, int listPosition, int clickAction) {
        presenter.onNewsClicked(news, clickAction);
    }

    @Override
    public void onTagSelected(Tag tag) {
        presenter.onTagClicked(tag.getTagItem(), tag.isChecked());
    }

    @Override
    public void onTagItemClicked(TagItem tagItem) {

    }

    @Override
    public void openArticle(News news, int mode, ArrayList newsList, int color, int parentCategoryId, Category tabCategory) {
        //news have overridden url => open link
        if (news.urlOverride() != null) {
            // If the override link opens, the in-app article is skipped. If it fails, the code
            // falls through to ArticleActivity.
            if (UrlOpener.open(requireContext(), news.urlOverride())) {
                return;
            }
        }

        // Gives -1 when news is not in newsList.
        int position = newsList.indexOf(news);

        Intent intent = new Intent(getActivity(), ArticleActivity.class);
        intent.putExtra("EXTRA_MODE", mode);
        intent.putExtra("EXTRA_PARENT_CATEGORY_ID", parentCategoryId);
        intent.putExtra("EXTRA_TAB_CATEGORY", tabCategory);
        intent.putExtra("EXTRA_COLOR", color);
        intent.putExtra("EXTRA_POSITION", position);
        intent.putExtra("EXTRA_PAGE", 1);
        intent.putExtra("EXTRA_ARTICLE_LIST", newsList);

        // Once more than 9 ArticleActivity instances exist, b_2.m runs on the activity before
        // another is started.
        if (ArticleActivity.instanceCount > 9) {
            b_2.m(getActivity());
        }

        startActivity(intent);
    }

    @Override
    public void showNewsLoader() {
        adapter.addNewsLoader();
    }

    @Override
    public void hideNewsLoader() {
        adapter.removeNewsLoader();
    }

    @Override
    public void displayItems(ArrayList items) {
        adapter.setItems(items);
    }

    @Override
    public void displayUpdatedItems(ArrayList items) {
        adapter.updateItems(items);
    }

    @Override
    public void displayMoreItems(ArrayList items) {
        adapter.addItems(items);
    }

    @Override
    public void displayComments(List comments) {
        adapter.setComments(comments);
    }

    @Override
    public void displayInsertedItems(ArrayList items) {
        adapter.insertItems(items);
    }

    @Override
    public void openTagList(TagItem tagItem, boolean open_comments) {
        startActivityForResult(TagListActivity.createIntent(getContext(), tagItem, open_comments), TAG_SETTINGS_CHANGED);
    }

    @Override
    public void onTagSubscriptionChanged(TagItem tagItem, boolean isSubscribed) {
        adapter.updateTagSubscription(tagItem, isSubscribed);
    }

    @Override
    public void hideEmptyView() {
        // The tag is built from screenKey, so show and hide match the same fragment only if
        // screenKey is unchanged between them.
        EmptyViewFragment emptyViewFragment = findEmptyViewFragment(EmptyViewFragment.makeFragmentTag(screenKey));
        // Only an attached fragment is removed. If none is found, nothing happens.
        if (emptyViewFragment != null && emptyViewFragment.isAdded()) {
            Logger.log("Article Fragment %s EMPTY_VIEW : hiding empty view", getScreenKey());
            getChildFragmentManager().q().p(emptyViewFragment).j();
        }
    }

    @Override
    public void openMidasNews(MidasNews news) {
        if (!UrlOpener.open(requireContext(), news.getMidasUrl())) {
            // A toast shows when the link cannot be opened.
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
        // The same data is logged twice, once as a Bundle and once as a string map.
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
        // The map event is named PageView here, while the Bundle event is ARTICLE_OPEN.
        logMapEvent("PageView", flurryData);
    }

    @Override
    public void onDestroyView() {
        //destroy content views
        adapter.destroyAdViews();
        adapter.removeArticleWebView(rvArticle);

        // Drops the adapter's references to the presenter and this fragment once the view goes.
        adapter.setPageListener(null);
        adapter.setClickListener(null);

        if (handler != null) {
            // A null token removes every pending callback and message, so none runs after the view
            // is destroyed.
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroyView();
    }

    public void refreshAds() {
        presenter.share();
    }

    public void refreshArticle() {
        presenter.refresh();
    }

    public void onRefreshRequested() {
        // host may be unset, and the presenter refresh runs either way.
        if (host != null) {
            host.setLoadingState(false);
        }
        presenter.refreshUserState();
    }

    public String getScreenKey() {
        return screenKey;
    }

    public void setScreenKey(String screenKey) {
        this.screenKey = screenKey;
    }

    protected ViewGroup getAdContainer(View view) {
        // Looked up once and cached. Later calls return that first container even if given another
        // view.
        if (adContainer == null) {
            adContainer = view.findViewById(R.id.greyLayout);
        }

        return adContainer;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
        // Paired with resumeNestedWebViews in onResume.
        adapter.destroyNestedWebViews(rvArticle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The article load and the user state refresh run on every resume, not only the first.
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
    public void showEmptyView() {
        Logger.log("Article Fragment %s EMPTY_VIEW : Showing empty view", getScreenKey());
        // getActivity() must be a HostActivity. The empty view is added only while it reports
        // active.
        if (((HostActivity) getActivity()).isActive()) {
            String emptyViewFragmentTag = EmptyViewFragment.makeFragmentTag(screenKey);
            EmptyViewFragment fragment = EmptyViewFragment.newInstance(emptyViewFragmentTag);
            getChildFragmentManager().q().r(R.id.container, fragment, emptyViewFragmentTag).i();
        }
    }

    private EmptyViewFragment findEmptyViewFragment(String fragmentTag) {
        // Matches by getFragmentId instead of the manager's own tag lookup. Returns null when
        // nothing matches.
        for (Fragment fragment : getChildFragmentManager().w0()) {
            if (fragment instanceof EmptyViewFragment) {
                EmptyViewFragment emptyViewFragment = (EmptyViewFragment) fragment;
                if (fragmentTag.equals(emptyViewFragment.getFragmentId())) {
                    return emptyViewFragment;
                }
            }
        }
        return null;
    }

    public void setupReplyInput() {
        BottomSheetBehavior<ComposeView> behavior = BottomSheetBehavior.from(replyInputView);
        behavior.U0(0);
        behavior.Z0(BottomSheetBehavior.STATE_COLLAPSED);
        behavior.G0(sheetCallback);

        behavior.c0(sheetCallback);

        // ReplyInput gets callbacks to collapse and expand the sheet, plus itemSubject to observe
        // its state.
        ReplyInput.bind(
            replyInputView,
            host.viewModel,
            color,
            presenter.getCommentThreadId(),
            itemSubject,
            () -> collapseSheet(behavior),
            () -> expandSheet(behavior));
    }

    /**
     * Returns KotlinUnit because the ReplyInput callbacks must return that value.
     */
    private static KotlinUnit collapseSheet(BottomSheetBehavior<ComposeView> behavior) {
        behavior.Z0(BottomSheetBehavior.STATE_COLLAPSED);
        return KotlinUnit.INSTANCE;
    }

    private static KotlinUnit expandSheet(BottomSheetBehavior<ComposeView> behavior) {
        behavior.Z0(BottomSheetBehavior.STATE_EXPANDED);
        return KotlinUnit.INSTANCE;
    }

    private void registerLogoutReceiver() {
        logoutReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter already limits delivery to this action. The check still ignores any
                // other intent.
                if ("com.index.ACTION_LOGOUT".equals(intent.getAction())) {
                    presenter.refreshUserState();
                }
            }
        };

        BroadcastManager
            .getInstance(requireContext())
            .registerReceiver(logoutReceiver, new IntentFilter("com.index.ACTION_LOGOUT"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only if onCreate never registered it.
        if (logoutReceiver != null) {
            BroadcastManager.getInstance(requireContext())
                .unregisterReceiver(logoutReceiver);
        }
    }
}
