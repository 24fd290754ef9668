/*
 * Hosts MainFragment and turns drawer and category callbacks into screen changes: category choices
 * go to the fragment, the toolbar switches between a loaded logo and a text title, and most drawer
 * items log an event before opening another activity. onCreate injects dependencies and assigns
 * the presenter to drawerPresenter before super.onCreate runs, then binds views, listens for
 * access-token changes, subscribes to BreakingNewsBus and starts the presenter. onDestroy removes
 * that subscription and listener again. A unique WorkManager job named "BreakingNewsJob" is
 * enqueued by showLoading and cancelled by showError.
 */
package hr.dalnobex.indexme.main.activity.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import main.MainModule;
import app.base.BaseActivity;
import y5.CategoryView;
import mainpresenter.MainPresenter;
import baseactivity.BaseActivityModule;
import toolbar.ToolbarColorListener;
import app.tracking.EventTracker;
import app.util.AnalyticsLogger;
import app.util.DotmetricsLogger;
import app.util.ImageLoader;
import app.eventbus.BreakingNewsBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.activity.single.view.SingleArticleActivity;
import hr.dalnobex.indexme.article.login.activity.LoginActivity;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.breaking_news.service.BreakingNewsJobService;
import hr.dalnobex.indexme.contact.view.ContactActivity;
import hr.dalnobex.indexme.main.fragment.view.MainFragment;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.breaking_news.BreakingNews;
import hr.dalnobex.indexme.models.eventbus.BreakingNewsEvent;
import hr.dalnobex.indexme.search.view.SearchActivity;
import hr.dalnobex.indexme.sendNews.activity.view.SendNewsActivity;
import hr.dalnobex.indexme.settings.activity.view.SettingsActivity;
import hr.dalnobex.indexme.tag.settings.view.TagSettingsActivity;
import hr.dalnobex.indexme.view.breaking_news.BreakingNewsView;
import hr.dalnobex.indexme.weather.view.WeatherActivity;

import io.didomi.sdk.Didomi;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Handles click on tabs change, setting proper colors, showing top title or logo.
 */
public class MainActivity extends BaseActivity implements CategoryView, ToolbarColorListener {

    /**
     * One flag for the whole class: true from onCreate until onDestroy, so it reflects whichever
     * instance ran either callback last.
     */
    private static boolean alive = false;

    /**
     * Lets other code ask whether the activity exists without holding a reference to it.
     */
    public static boolean isAlive() {
        return alive;
    }

    @BindView(R.id.img_logo)
    ImageView imgLogo;

    @BindView(R.id.txt_category_title)
    TextView txtCategoryTitle;

    @Inject
    SharedPreferenceRepository appPreferences;

    @Inject
    MainPresenter presenter;

    @Inject
    EventTracker router;

    /**
     * Kept in a field so that onDestroy can unregister the very same listener instance that
     * onCreate registered.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    /**
     * Subscription to BreakingNewsBus made in onCreate; it is disposed in onDestroy so that no
     * event reaches a destroyed activity.
     */
    private Disposable breakingNewsEvents;

    /**
     * Created on the first breaking-news event and added to the layout once; later events only
     * rebind it.
     */
    private BreakingNewsView breakingNewsView;

    /**
     * Any non-null token counts as logged in, including an empty string.
     */
    private boolean isLoggedIn() {
        return appPreferences.getAccessToken() != null;
    }

    /**
     * Removes both tokens, which is all the logout flow does here.
     */
    private void clearPreferences() {
        appPreferences.clearAccessToken();
        appPreferences.clearRefreshToken();
    }

    /**
     * Enqueued as unique work with REPLACE, so calling this again swaps in a new request instead
     * of queueing a second one under the same name.
     */
    @Override
    public void showLoading() {
        OneTimeWorkRequest request = OneTimeWorkRequest.from(BreakingNewsJobService.class);
        WorkManager workManager = WorkManager.getInstance(getApplicationContext());
        workManager.enqueueUniqueWork("BreakingNewsJob", ExistingWorkPolicy.REPLACE, request);
    }

    /**
     * The base handling runs first, then the choice is forwarded to the fragment through
     * showCategory.
     */
    @Override
    public void onCategorySelected(Category category) {
        super.onCategorySelected(category);
        showCategory(category);
    }

    /**
     * Cancels by the same unique name used in showLoading; with no such job queued it does
     * nothing.
     */
    @Override
    public void showError() {
        WorkManager workManager = WorkManager.getInstance(getApplicationContext());
        workManager.cancelUniqueWork("BreakingNewsJob");
    }

    /**
     * Reloads the news list of the visible tab; onNewIntent also calls this for
     * EXTRA_REFRESH_CATEGORY. Nothing happens while the fragment is not attached.
     */
    @Override
    public void hideLoading() {
        MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        if (mainFragment != null) {
            mainFragment.refreshCurrentNews();
        }
    }

    @Override
    public void openSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
        // Fades the new screen in; 0 as the exit animation means the outgoing screen is not
        // animated.
        overridePendingTransition(R.anim.abc_fade_in, 0);
    }

    @Override
    public void onCustomCategorySelected(CustomCategory category) {
        super.onCustomCategorySelected(category);
        // A logged-in user gets a dialog whose positive button logs out; otherwise LoginActivity
        // opens.
        if (isLoggedIn()) {
            showLoginDialog();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * The clicked button index is ignored because this is bound to the positive button only.
     */
    private void onLoginDialogConfirmed(DialogInterface dialog, int which) {
        logout();
    }

    private void logout() {
        clearPreferences();
    }

    private void showLoginDialog() {
        // Built on the drawer screen in front, which posted the event, so the user sees it.
        AlertDialog dialog = new AlertDialog.Builder(front != null ? front : this)
            .setTitle(R.string.dialog_already_logged_in_title)
            .setMessage(R.string.dialog_already_logged_in_message)
            .setPositiveButton(R.string.dialog_yes, this::onLoginDialogConfirmed)
            .setNegativeButton(R.string.dialog_no, null)
            .create();
        // The buttons are styled in the show listener because getButton can return null before the
        // dialog has been shown.
        dialog.setOnShowListener(dialogInterface -> styleDialogButtons(dialog, dialogInterface));
        dialog.show();
    }

    private void styleDialogButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        TextView positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        TextView negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        // Colours are resolved against the activity, not against the dialog's context.
        positiveButton.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_dark));
        negativeButton.setTextColor(ContextCompat.getColor(this, android.R.color.black));
    }

    /**
     * Unlike showCategoryTitle, this path also records an analytics event before telling the
     * presenter.
     */
    @Override
    public void showCategoryLogo(Category category) {
        txtCategoryTitle.setVisibility(View.GONE);
        imgLogo.setVisibility(View.VISIBLE);
        ImageLoader.loadWithErrorImage(category.logoUrl(), imgLogo);
        trackCategorySelected(category);
        presenter.onCategoryChanged(category);

    }

    @Override
    public void showCategoryTitle(Category category) {
        imgLogo.setVisibility(View.GONE);
        txtCategoryTitle.setText(category.title());
        txtCategoryTitle.setVisibility(View.VISIBLE);
        presenter.onCategoryChanged(category);
    }

    /**
     * Sends the same selection three ways; for a category id of 12, the bundle and the
     * AnalyticsLogger map carry the int 12 while the logMapEvent map carries the string "12".
     */
    private void trackCategorySelected(Category category) {
        Bundle params = new Bundle();
        int CATEGORY_ID = category.id();
        params.putInt("category_id", CATEGORY_ID);
        logBundleEvent("NEWS_CATEGORY_SELECTED", params);

        Map<String, Object> paramGoogle = new HashMap<>();
        paramGoogle.put("category_id", CATEGORY_ID);
        AnalyticsLogger.sendEvent(AnalyticsLogger.createEvent("CATEGORY_SELECTED", paramGoogle));


        Map<String, String> paramGoogleDotmetrics = new HashMap<>();
        paramGoogleDotmetrics.put("category_id", String.valueOf(CATEGORY_ID));
        logMapEvent("NEWS_CATEGORY_SELECTED", paramGoogleDotmetrics);

    }

    @Override
    public void onWeatherSelected() {
        super.onWeatherSelected();
        // The weather, contact, tag settings and send-news entries each build the same parameter
        // map and differ only in event name and target activity.
        Map<String, String> parameters = DotmetricsLogger.buildEventParams(-1, -1, -1, "", "");
        logMapEvent("menu_weather", parameters);
        startActivity(new Intent(this, WeatherActivity.class));
        overridePendingTransition(R.anim.abc_fade_in, 0);
    }

    @Override
    public void onSettingsSelected() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    @Override
    public void onCustomCategoryChanged(CustomCategory category) {
        super.onCustomCategoryChanged(category);
        Map<String, String> parameters = DotmetricsLogger.buildEventParams(-1, -1, -1, "", "");
        logMapEvent("menu_contact", parameters);
        startActivity(new Intent(this, ContactActivity.class));
        this.overridePendingTransition(R.anim.abc_fade_in, 0);
    }

    @Override
    public void onViewShown() {
        super.onViewShown();

        Map<String, String> parameters = DotmetricsLogger.buildEventParams(-1, -1, -1, "", "");
        logMapEvent("menu_tag", parameters);
        startActivity(new Intent(this, TagSettingsActivity.class));
        MainActivity.this.overridePendingTransition(R.anim.abc_fade_in, 0);

    }

    @Override
    public void onCustomCategoryEdited(CustomCategory category) {
        super.onCustomCategoryEdited(category);
        Map<String, String> parameters = DotmetricsLogger.buildEventParams(-1, -1, -1, "", "");
        logMapEvent("menu_send_news", parameters);
        startActivity(new Intent(this, SendNewsActivity.class));
        overridePendingTransition(R.anim.abc_fade_in, 0);
    }

    /**
     * Opens the same screen as onCustomCategoryEdited but only sends an AnalyticsLogger event,
     * with no parameters and no logMapEvent call.
     */
    @OnClick(R.id.btn_camera)
    void onCameraClick() {
        startActivity(new Intent(this, SendNewsActivity.class));
        AnalyticsLogger.sendEvent(AnalyticsLogger.createEvent("CATEGORY_SEND_NEWS_CLICKED", null));
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Set before anything else, so isAlive is already true while injection and setup run.
        alive = true;
        // The activity module is created first because the activity component is built with it.
        activityModule = new BaseActivityModule(this);
        // Injection must finish before super.onCreate, because drawerPresenter is assigned from
        // the injected presenter on the next line.
        App.from(this).getAppComponent()
            .mainComponent(new MainModule(this), activityModule).inject(this);
        drawerPresenter = presenter;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Binding needs the inflated layout, so it follows setContentView.
        ButterKnife.bind(this);


        preferenceListener = (preferences, key) -> MainActivity.this.onAccessTokenChanged(preferences, key);
        appPreferences.registerOnSharedPreferenceChangeListener(preferenceListener);

        setupDrawer();
        // Events are moved to the main thread because showBreakingNews adds and changes views.
        breakingNewsEvents = BreakingNewsBus.getInstance().getNewsSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showBreakingNews);

        // Login state is refreshed before initialize, so the presenter starts with the current
        // token state.
        presenter.refreshLoginState();
        presenter.initialize();
        setupConsentUi();
    }

    /**
     * Changes to any other preference key are ignored.
     */
    private void onAccessTokenChanged(SharedPreferences sharedPreferences, String key) {
        if ("access_token".equals(key)) {
            presenter.refreshLoginState();
        }
    }

    /**
     * A breaking-news item posted on BreakingNewsBus shows in a banner under the toolbar; a tap on
     * it opens the article.
     */
    private void showBreakingNews(BreakingNewsEvent event) {
        BreakingNews news = event.getBreakingNews();
        // The banner is inserted at index 1 of the toolbar's parent, the second child position,
        // and its listener opens the tapped article with "breaking_news" as the source.
        if (breakingNewsView == null) {
            breakingNewsView = new BreakingNewsView(this);
            breakingNewsView.setShowArticleListener((categoryId, articleId) -> startActivity(
                SingleArticleActivity.createIntent(this, articleId, categoryId, "breaking_news", true)));
            ((ViewGroup) toolbar.getParent()).addView(breakingNewsView, 1);
        }
        // Each event rebinds the one existing banner, so only the latest breaking item is shown.
        breakingNewsView.bind(news.getTitle(), news.getParentId(), news.getArticleId(), false);
    }

    private void setupConsentUi() {
        // Attaches the Didomi consent SDK's UI to this activity.
        Didomi didomi = Didomi.getInstance();
        didomi.setupUI(this);
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared and the presenter released before the subscription and preference
        // listener are removed and super runs.
        alive = false;
        presenter.detach();
        presenter.stopBreakingNews();
        breakingNewsEvents.dispose();
        appPreferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A refresh request only reloads the current tab; any other intent goes to the fragment,
        // with the breaking flag passed to the presenter first. The activity's getIntent still
        // returns the launching intent, since setIntent is not called.
        boolean refreshCategory = intent.getBooleanExtra("EXTRA_REFRESH_CATEGORY", false);
        if (refreshCategory) {
            hideLoading();
        } else {
            MainFragment currentFragment = (MainFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment);
            if (currentFragment != null) {
                boolean isBreakingNews = intent.getBooleanExtra("EXTRA_BREAKING_NEWS", false);
                if (isBreakingNews) {
                    presenter.setBreakingNews(true);
                }
                currentFragment.handleIntent(intent);
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onPause() {
        // The presenter is marked inactive before the activity pauses and active again after it
        // resumes.
        presenter.setActive(false);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.setActive(true);
        // Refreshing on resume picks up a login or logout done on another screen.
        presenter.refreshLoginState();
    }

    @Override
    protected void onStart() {
        // When the app comes back from the background the presenter sees breaking news set to true
        // during super.onStart, then false once it returns.
        if (App.isInBackground()) {
            presenter.setBreakingNews(true);
        }
        super.onStart();
        presenter.setBreakingNews(false);
    }

    @Override
    public void setToolbarColor(int color) {
        // Toolbar and status bar always get the same colour; MainFragment calls this from
        // setIndicatorColor.
        toolbar.setBackgroundColor(color);
        Window window = getWindow();
        window.setStatusBarColor(color);
    }

    @Override
    public void showCategory(Category category) {
        MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        if (mainFragment != null) {
            mainFragment.selectCategory(category);
        }
    }

    @Override
    public void showEmpty() {
        // REORDER_TO_FRONT brings a running instance forward and delivers this intent to
        // onNewIntent; with no extras, that reaches the fragment, where nothing opens.
        Intent starter = new Intent(MainActivity.this, MainActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(starter);
    }

}
