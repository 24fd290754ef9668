/*
 * Shows a swipeable pager of articles driven by an injected NewsPresenter. The activity configures
 * the presenter from intent extras in onCreate and again in onNewIntent. The presenter calls back
 * through the NewsArticleView methods to build or extend the pager, set the header logo or title
 * and colours, and schedule a fragment refresh. Drawer category events are forwarded to the
 * presenter, except the custom-category event, which acts as a login/logout toggle. Page fragments
 * are found by matching the adapter's tag for a position, and changes to the access_token
 * preference make the presenter update the login state.
 */
package hr.dalnobex.indexme.article.activity.gallery.view;

import app.base.BaseActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import articlegallery.ArticleGalleryModule;
import app.article.pager.ArticlePagerAdapter;
import app.category2.NewsAdapterFactory;
import baseactivity.BaseActivityModule;
import app.news.presenter2.NewsPresenter;
import app.util.DotmetricsLogger;
import app.util.ImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.article.fragment.view.ArticleFragment;
import hr.dalnobex.indexme.article.login.activity.LoginActivity;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.main.activity.view.MainActivity;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.eventbus.DrawerEvent;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.sendNews.activity.view.SendNewsActivity;

import app.tracking.EventTracker;
import app.news.view.NewsArticleView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArticleActivity extends BaseActivity implements NewsArticleView {
    /**
     * Static count of live instances: incremented in onCreate and decremented in onDestroy after
     * super.onDestroy.
     */
    public static int instanceCount;
    @BindView(2131362173)
    ImageView imgArrowLeft;

    @BindView(2131362174)
    ImageView imgArrowRight;
    @BindView(2131362729)
    TextView txtCategoryTitle;
    @BindView(2131362815)
    ViewPager viewPager;
    @BindView(2131362184)
    ImageView imgShare;
    @BindView(2131362180)
    ImageView imgLogo;

    @Inject SharedPreferenceRepository preferences;
    @Inject EventTracker router;
    @Inject NewsPresenter presenter;
    private ArticlePagerAdapter pagerAdapter;
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    /**
     * Never posted to; work goes through viewPager.post. Its only role is as a marker: onDestroy
     * sets it to null and scheduleSelection then returns early.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * The last runnable posted by scheduleSelection, kept so that a later call or onDestroy can
     * remove it from the pager's queue.
     */
    private Runnable pendingSelection;
    /**
     * Raw list from EXTRA_ARTICLE_LIST; logArticleOpen indexes it by pager position and casts each
     * element to News.
     */
    private List articleList;

    private void sendLogoutBroadcast() {
        // Sent through LocalBroadcastManager, so only receivers registered with it in this process
        // receive the logout action.
        Intent intent = new Intent("com.index.ACTION_LOGOUT");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Deletes the whole cache directory, the directory itself included; any exception is printed
     * and swallowed so logout and login still proceed.
     */
    private void clearCache() {
        Context context = getApplicationContext();
        try {
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearPreferences() {
        preferences.clearAccessToken();
        preferences.clearRefreshToken();
    }

    /**
     * Depth-first: children are deleted before their parent, and the first failed delete returns
     * false at once, leaving the rest in place. For dir/{a/x, b}, the order is x, a, b, then dir,
     * and a directory delete succeeds only once it is empty.
     */
    private boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteRecursive(new File(fileOrDirectory, child)))
                        return false;
                }
            }
        }
        return fileOrDirectory.delete();
    }

    /**
     * Any non-null access token counts as logged in; the token is not checked further.
     */
    private boolean isLoggedIn() {
        return preferences.getAccessToken() != null;
    }

    /**
     * Does nothing when the fragment for that position is not currently attached.
     */
    private void refreshFragment(int position) {
        ArticleFragment fragment = findFragment(position);
        if (fragment != null) {
            fragment.loadContent();
        }
    }

    /**
     * Registered in onCreate; reacts only to the access_token key and ignores all other preference
     * changes.
     */
    private void onAccessTokenChanged(SharedPreferences sharedPreferences, String key) {
        if ("access_token".equals(key)) {
            presenter.updateLoginState();
        }
    }

    /**
     * Same behaviour as onAccessTokenChanged; onResume swaps this one in as the registered
     * listener.
     */
    private void onAccessTokenChangedOnResume(SharedPreferences sharedPreferences, String key) {
        if ("access_token".equals(key)) {
            presenter.updateLoginState();
        }
    }

    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        logout();
    }

    /**
     * Runs from the dialog's OnShowListener because AlertDialog buttons exist only once the dialog
     * is shown; before that, getButton returns null.
     */
    private void styleDialogButtons(AlertDialog dialog, DialogInterface di) {
        TextView dialogButton = (TextView) dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        TextView cancelButton = (TextView) dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        dialogButton.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark));
        cancelButton.setTextColor(ContextCompat.getColor(this, android.R.color.black));
    }

    /**
     * Logs article_open only when the intent carries an EXTRA_TAG_ID other than -1. For tag 42 at
     * position 2, it logs params built from the id of articleList[2], -1, 42, "app" and "". Null
     * extras, an index out of range or a failed cast are printed and swallowed, so paging never
     * fails because of logging.
     */
    private void logArticleOpen(int position) {
        int tagId = -1;
        try {
            News news = (News) articleList.get(position);
            Category category = getIntent().getExtras().getParcelable("EXTRA_TAB_CATEGORY");
            tagId = getIntent().getExtras().getInt("EXTRA_TAG_ID", -1);
            if (tagId != -1) {
                logMapEvent("article_open",
                        DotmetricsLogger.buildEventParams(news.id(), -1, tagId, "app", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order: the tokens are cleared and the cache removed before the broadcast and the reload, so
     * the current fragment reloads without session data.
     */
    private void logout() {
        clearPreferences();
        clearCache();
        sendLogoutBroadcast();
        reloadCurrentFragment();
    }

    private void reloadCurrentFragment() {
        ArticleFragment fragment = findFragment(viewPager.getCurrentItem());
        if (fragment != null) {
            fragment.onRefreshRequested();
        }
    }

    /**
     * Removing a runnable that has already run is harmless, so the field does not need to be reset
     * after it runs.
     */
    private void cancelPendingSelection() {
        if (pendingSelection != null) {
            viewPager.removeCallbacks(pendingSelection);
        }
    }

    /**
     * modeFlag is true only for category id 3. onCreate passes -1 when there is no category, which
     * leaves the flag false.
     */
    private void setModeFlag(int categoryId) {
        modeFlag = categoryId == 3;
    }

    /**
     * The positive button runs logout; the negative button has no listener, so it only dismisses
     * the dialog.
     */
    private void showLogoutDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(2131886450)
                .setMessage( 2131886449 )
                .setPositiveButton(2131886212, (dialog1, which) -> onLogoutConfirmed(dialog1, which))
                .setNegativeButton(2131886213, null)
                .create();

        dialog.setOnShowListener(di -> styleDialogButtons(dialog, di));
        dialog.show();
    }

    @Override
    public void setArticles(ArrayList list) {
        // Appends to the current adapter, so showArticlePager must have created pagerAdapter
        // first.
        pagerAdapter.addNews(list);
    }

    @Override
    public void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Each call replaces the adapter and its pages with a new one.
     */
    @Override
    public void showArticlePager(int mode, Category category, int parentCategoryId
            , int position, List articles) {
        pagerAdapter = new ArticlePagerAdapter(getSupportFragmentManager(), mode,
                parentCategoryId, category, articles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
        // A new adapter starts at item 0, and ViewPager reports a selection only when the item
        // changes. Position 0 would therefore never reach onPageSelected, so its open event is
        // logged here.
        if (position == 0) {
            logArticleOpen(position);
        }
    }

    /**
     * Scans every fragment in the support manager and matches its screen key against the adapter's
     * tag for the position. It returns null when that page has not been created, and it needs
     * pagerAdapter to be set.
     */
    ArticleFragment findFragment(int position) {
        String tag = pagerAdapter.makeFragmentTag(position);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ArticleFragment) {
                ArticleFragment articleFragment = (ArticleFragment) fragment;
                if (tag.equals(articleFragment.getScreenKey())) {
                    return articleFragment;
                }
            }
        }
        return null;
    }

    @Override
    public void onCategorySelected(Category category) {
        super.onCategorySelected(category);
        presenter.selectCategory(category);
    }

    @Override
    public void onCategoryReset() {
        super.onCategoryReset();
        presenter.resetCategory();
    }

    @Override
    protected boolean handlesDrawerEvent(int eventType) {
        // Of all drawer events, this activity handles only the login event itself.
        return eventType == DrawerEvent.EVENT_LOGIN;
    }

    @Override
    public void onCustomCategorySelected(CustomCategory category) {
        super.onCustomCategorySelected(category);
        // When logged in, the custom category asks to confirm a logout. Otherwise it clears the
        // cache and opens LoginActivity, and NO_HISTORY keeps the login screen out of the back
        // stack once the user leaves it.
        if (isLoggedIn()) {
            showLogoutDialog();
        } else {
            clearCache();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void showCategoryLogo(String logo) {
        // The logo and the title are mutually exclusive; each show method hides the other view.
        txtCategoryTitle.setVisibility(View.GONE);
        ImageLoader.loadWithErrorImage(logo, imgLogo);
        imgLogo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCategoryTitle(String title) {
        imgLogo.setVisibility(View.GONE);
        txtCategoryTitle.setText(title);
        txtCategoryTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays an exit animation with no enter animation (0) when the activity closes.
        overridePendingTransition(0, 2130772010);
    }

    @Override
    public void setStatusColor(int color) {
        toolbar.setBackgroundColor(color);
        getWindow().setStatusBarColor(color);
    }

    @Override
    public void showRightArrow() {
        // The view is changed only when the arrow is not already visible.
        if (imgArrowRight.getVisibility() != View.VISIBLE) {
            imgArrowRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCategoryRefresh() {
        super.onCategoryRefresh();
        presenter.refreshCategory();
    }

    @Override
    public void onCustomCategoryChanged(CustomCategory category) {
        super.onCustomCategoryChanged(category);
        presenter.changeCustomCategory(category);
    }

    @Override
    public void onCategoryClosed() {
        super.onCategoryClosed();
        presenter.closeCategory();
    }

    @Override
    public void onCustomCategoryClosed(CustomCategory category) {
        super.onCustomCategoryClosed(category);
        presenter.closeCustomCategory(category);
    }

    @Override
    public void onCategoryLoaded() {
        super.onCategoryLoaded();
        presenter.loadCategory();
    }

    @OnClick(2131362175)
    void onCameraClick() {
        startActivity(new Intent(this, SendNewsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // activityModule is created first because the article component takes it. Injection runs
        // before super.onCreate.
        activityModule = new BaseActivityModule(this);
        App.from(this)
                .getAppComponent()
                .articleGalleryComponent(new ArticleGalleryModule(this), activityModule).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558428);
        ButterKnife.bind(this);
        // The listener is kept in a field so that the same instance can be unregistered in
        // onResume and onDestroy.
        preferenceListener = this::onAccessTokenChanged;
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        imgShare.setVisibility(View.VISIBLE);
        instanceCount++;
        drawerPresenter = presenter;
        setupDrawer();
        presenter.updateLoginState();
        Bundle data = getIntent().getExtras();
        // Defaults when an extra is absent: mode 0, parent category 0, position 0, page 1, and the
        // colour from a colour resource.
        int mode = data.getInt("EXTRA_MODE", 0);
        int parentCategoryId = data.getInt("EXTRA_PARENT_CATEGORY_ID", 0);
        Category category = data.getParcelable("EXTRA_TAB_CATEGORY");
        int color = data.getInt("EXTRA_COLOR", ContextCompat.getColor(this, 2131100658));
        int position = data.getInt("EXTRA_POSITION", 0);
        int page = data.getInt("EXTRA_PAGE", 1);
        String tagName = data.getString("EXTRA_TAG_NAME");
        articleList = data.getParcelableArrayList("EXTRA_ARTICLE_LIST");
        setModeFlag(category == null ? -1 : category.id());
        // The presenter must be configured before showHeader, showError and refresh, which read
        // that configuration.
        presenter.configure(mode, parentCategoryId, category, color, position, page, tagName, articleList);
        presenter.showHeader();
        presenter.showError();
        presenter.refresh();
    }

    @Override
    protected void onDestroy() {
        // The pending refresh is cancelled and handler set to null before teardown, so a late
        // scheduleSelection call becomes a no-op.
        cancelPendingSelection();
        handler = null;
        // Unregisters whichever listener is current, which after any onResume is
        // onAccessTokenChangedOnResume.
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        super.onDestroy();
        instanceCount--;
    }

    @OnClick(2131362173)
    void onLeftClick() {
        // Stays at page 0 when already there, but the presenter is still told that a navigation
        // click happened.
        if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
        presenter.setNavigationClick(   true);
    }

    @Override
    public void onLogoClicked() {
        presenter.retryLoad();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the same extras as onCreate. The colour default instead comes from
        // NewsAdapterFactory.resolveColor for the category, and showError runs before showHeader.
        Bundle data = intent.getExtras();
        int mode = data.getInt("EXTRA_MODE", 0);
        int parentCategoryId = data.getInt("EXTRA_PARENT_CATEGORY_ID", 0);
        Category category = data.getParcelable("EXTRA_TAB_CATEGORY");
        int color = data.getInt("EXTRA_COLOR", NewsAdapterFactory.resolveColor(this, category));
        int position = data.getInt("EXTRA_POSITION", 0);
        int page = data.getInt("EXTRA_PAGE", 1);
        String tagName = data.getString("EXTRA_TAG_NAME");
        articleList = data.getParcelableArrayList("EXTRA_ARTICLE_LIST");
        presenter.configure(mode, parentCategoryId, category, color, position, page, tagName, articleList);
        presenter.showError();
        presenter.showHeader();
        presenter.refresh();
    }

    @OnPageChange(2131362815)
    void onPageSelected(int position) {
        presenter.trackNavigation();
        presenter.setCurrentPage(position);
        logArticleOpen(position);
        // With 10 pages: position 0 hides only the left arrow, position 9 hides only the right
        // arrow, and positions 1 to 8 show both. A hidden arrow comes back only on a middle page
        // or through showRightArrow.
        if (position == 0) {
            imgArrowLeft.setVisibility(View.GONE);
        } else if (position == viewPager.getAdapter().getCount() - 1) {
            imgArrowRight.setVisibility(View.GONE);
        } else {
            imgArrowLeft.setVisibility(View.VISIBLE);
            imgArrowRight.setVisibility(View.VISIBLE);
        }
        // Ask for more articles when close to the end of the pager
        if (position >= viewPager.getAdapter().getCount() - 3) {
            presenter.onItemVisible(position);
        }
        // The inherited ad view, when present, is resumed and passed to onAdViewReady on every
        // page change.
        if (adView != null) {
            adView.resume();
            onAdViewReady(adView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replaces the listener on every resume: the old one is unregistered first, so only one is
        // ever registered.
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        preferenceListener = this::onAccessTokenChangedOnResume;
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    @OnClick(2131362174)
    void onRightClick() {
        // ViewPager clamps an item past the end to the last page, so this move cannot go beyond
        // the last article.
        if (viewPager.getCurrentItem() < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
        presenter.setNavigationClick(true);
    }

    @OnClick(2131362184)
    void onShareClick() {
        // Shares the current page's article; does nothing if that fragment is not attached.
        ArticleFragment fragment = findFragment(viewPager.getCurrentItem());
        if (fragment != null) {
            fragment.shareArticle();
        }
    }

    @Override
    public void scheduleSelection(int position) {
        // Ignored after onDestroy. Earlier pending work is cancelled, so only the latest position
        // is refreshed, once the pager is attached and has laid out (and so added) its pages.
        if (handler == null) {
            return;
        }
        cancelPendingSelection();

        // Captures this call's position, and keeps the runnable in pendingSelection so that a
        // later call or onDestroy can cancel it.
        pendingSelection = () -> refreshFragment(position);

        viewPager.post(pendingSelection);
    }
}
