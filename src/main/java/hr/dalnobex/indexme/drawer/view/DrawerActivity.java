package hr.dalnobex.indexme.drawer.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import activity.ThemedActivity;

import app.ads.AdViewListener;

import advertising.AdSizeProvider;
import advertising.AdTargeting;

import navigation.DrawerActionListener;

import app.drawer.MvpView;
import app.eventbus.DrawerBus;

import io.reactivex.rxjava3.disposables.Disposable;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.adapter.DrawerAdapter;
import hr.dalnobex.indexme.main.activity.view.MainActivity;
import hr.dalnobex.indexme.models.ads.AdUnit;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.eventbus.DrawerEvent;

import java.util.ArrayList;
import java.util.Map;

import app.util.DotmetricsLogger;

import dotmetrics.analytics.DotmetricsSession;

/**
 * Base activity for screens with the category drawer and a banner ad; subclasses must call
 * setupDrawer before lifecycle callbacks that touch drawerLayout or drawerToggle.
 */
public abstract class DrawerActivity extends ThemedActivity implements
        DrawerActionListener, listeners.DrawerActionListener, AdViewListener {


    protected DrawerLayout drawerLayout;
    protected ActionBarDrawerToggle drawerToggle;
    protected Toolbar toolbar;
    private RecyclerView recyclerView;
    private AdUnit adUnit;
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    protected AdManagerAdView adView;
    protected ViewGroup adContainer;
    /**
     * The screen's drawer presenter; the drawer rows hand their clicks to it, and it posts the
     * matching DrawerEvent. Set by the subclass once its presenter is injected.
     */
    protected MvpView drawerPresenter;
    private Disposable drawerEvents;
    /**
     * The drawer screen in front, between its onResume and onPause; the main screen under it shows
     * its dialogs there.
     */
    protected static DrawerActivity front;
    private final DotmetricsSession drawerDotmetricsSession = new DotmetricsSession();

    /**
     * The view argument is the clicked close button and is unused; hiding the container also
     * pauses the ad so it stops refreshing while out of sight.
     */
    private static void hideAdAndPause(ViewGroup container, AdManagerAdView adView, View view) {
        container.setVisibility(View.GONE);
        adView.pause();
    }

    /**
     * The container must already hold a view with id ad_close_button, or the click listener setup
     * fails with a null view.
     */
    private void attachAdListeners(final ViewGroup container, final AdManagerAdView adView) {
        ImageView mCloseAdButton = container.findViewById(R.id.ad_close_button);
        mCloseAdButton.setOnClickListener(view -> hideAdAndPause(container, adView, view));

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Resumes the field, not the parameter, so after a later placeAd it acts on the
                // newest ad view.
                DrawerActivity.this.adView.resume();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The container stays GONE from placeAd until an ad actually loads, so an empty
                // slot is never shown.
                container.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void finishIfNotMain() {
        // MainActivity is the root of the stack and must not finish itself.
        if (!(this instanceof MainActivity)) {
            finish();
        }
    }

    public void navigateToMain() {
        // The main screen is reached with its category refreshed, so the screens drop theirs.
        onCategoryReset();
        onCategoriesReset();
        Intent intent = new Intent(DrawerActivity.this, MainActivity.class);
        // Tells MainActivity to refresh its category when it is reached this way.
        intent.putExtra("EXTRA_REFRESH_CATEGORY", true);
        startActivity(intent);
        // No enter animation; only the leaving screen fades out.
        overridePendingTransition(0, R.anim.fade_out);
        finishIfNotMain();
    }

    @Override
    public void onCategorySelected(Category category) {
        closeDrawer();
        // The main screen shows the category, so any other screen closes to it.
        finishIfNotMain();
    }

    @Override
    public void openSearch() {
        closeDrawer();
    }

    @Override
    public void onCustomCategoryChanged(CustomCategory category) {
        closeDrawer();
    }

    /**
     * Rebuilds the adapter on every call, so the list is fully replaced rather than merged.
     */
    @Override
    public void showCategories(ArrayList groups, SparseArray groupedCategories) {
        DrawerAdapter drawerAdapter = new DrawerAdapter(this, groups, groupedCategories, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(drawerAdapter);
        onCategoriesChanged();
    }

    @Override
    public void onSettingsSelected() {
        closeDrawer();
    }

    @Override
    public void onCustomCategoryEdited(CustomCategory customCategory) {
        closeDrawer();
    }

    @Override
    public void onViewShown() {
        closeDrawer();
    }

    @Override
    public void onCustomCategorySelected(CustomCategory customCategory) {
        closeDrawer();
    }

    /**
     * Routes a drawer event posted on DrawerBus to the hook for its type.
     */
    private void onDrawerEvent(DrawerEvent event) {
        // The main screen under another drawer screen leaves it the events it handles itself.
        if (front != null && front != this && front.handlesDrawerEvent(event.getEventType())) {
            return;
        }
        switch (event.getEventType()) {
            case DrawerEvent.EVENT_SETTINGS:
                onSettingsSelected();
                break;
            case DrawerEvent.EVENT_SEARCH:
                openSearch();
                break;
            case DrawerEvent.EVENT_SEND_NEW_NEWS:
                onCustomCategoryEdited(event.getCustomCategory());
                onCustomCategoryUpdated(event.getCustomCategory());
                onSendNewsStarted();
                break;
            case DrawerEvent.EVENT_CATEGORY:
                onCategorySelected(event.getCategory());
                onCategoryChanged(event.getCategory());
                break;
            case DrawerEvent.EVENT_WEATHER:
                onWeatherSelected();
                break;
            case DrawerEvent.EVENT_CONTACT:
                onCustomCategoryChanged(event.getCustomCategory());
                onCustomCategoryAdded(event.getCustomCategory());
                break;
            case DrawerEvent.EVENT_TAGS:
                onViewShown();
                break;
            case DrawerEvent.EVENT_LOGIN:
                onCustomCategorySelected(event.getCustomCategory());
                onCustomCategoryRemoved(event.getCustomCategory());
                break;
            default:
                break;
        }
        if (event.getCustomCategory() != null) {
            onCustomCategoryClosed(event.getCustomCategory());
        }
    }

    /**
     * True for the drawer events this screen acts on itself, so the main screen under it does not
     * act on them too.
     */
    protected boolean handlesDrawerEvent(int eventType) {
        return false;
    }

    /**
     * DrawerEvent.EVENT_CATEGORY, after onCategorySelected.
     */
    public void onCategoryChanged(Category category) {
        closeDrawer();
    }

    /**
     * DrawerEvent.EVENT_SEND_NEW_NEWS, after onCustomCategoryEdited.
     */
    public void onCustomCategoryUpdated(CustomCategory customCategory) {
        closeDrawer();
    }

    /**
     * DrawerEvent.EVENT_SEND_NEW_NEWS, last of its hooks.
     */
    public void onSendNewsStarted() {
        closeDrawer();
    }

    /**
     * DrawerEvent.EVENT_CONTACT, after onCustomCategoryChanged.
     */
    public void onCustomCategoryAdded(CustomCategory customCategory) {
        closeDrawer();
    }

    /**
     * DrawerEvent.EVENT_LOGIN (the login/logout entry, posted by the presenter's
     * onLoginClick), after onCustomCategorySelected.
     */
    public void onCustomCategoryRemoved(CustomCategory customCategory) {
        closeDrawer();
    }

    /**
     * Any event of a custom drawer entry, once its own hooks have run and closed the drawer.
     */
    public void onCustomCategoryClosed(CustomCategory customCategory) {
    }

    /**
     * Hook for screens that open the main screen themselves; the drawer is shut first.
     */
    public void openMainScreen() {
        closeDrawer();
    }

    /**
     * Screens set their result before calling this.
     */
    public void finishWithResult() {
        finish();
    }

    /**
     * Hooks run by navigateToMain before the main screen is opened with its category refreshed.
     */
    public void onCategoryReset() {
    }

    public void onCategoriesReset() {
    }

    /**
     * Runs each time showCategories has rebuilt the drawer list. Screens must not rebuild the
     * drawer from here, since that calls showCategories again.
     */
    public void onCategoriesChanged() {
    }

    /**
     * Hooks run from onNewIntent: the screen was brought back with a new intent and reloads what
     * it shows.
     */
    public void reloadData() {
    }

    public void onCategoryRefresh() {
    }

    public void onListRefreshed() {
    }

    /**
     * Hooks run from onPostCreate, once onCreate has set up the views and the drawer.
     */
    public void onViewReady() {
    }

    public void onCategoryLoaded() {
    }

    /**
     * Hooks run from onStart.
     */
    public void onPageStart() {
    }

    public void onStartPresenter() {
    }

    /**
     * Runs from onRestart: the screen is shown again, e.g. after a screen opened from the drawer
     * was left.
     */
    public void onResumeFromDrawer() {
    }

    /**
     * Hooks run from onResume, once drawer events are taken again.
     */
    public void onResumeView() {
    }

    public void onResumePresenter() {
    }

    /**
     * Runs from onPause, after drawer events stopped being taken.
     */
    public void onPauseView() {
    }

    /**
     * Runs from onStop.
     */
    public void onPresenterStop() {
    }

    /**
     * Hooks run from the drawer listener once the drawer has closed.
     */
    public void onDrawerClosed() {
    }

    public void onCategoryClosed() {
    }

    @Override
    public void onCategoryClick(Category category) {
        if (drawerPresenter != null) {
            drawerPresenter.onCategoryClick(category);
        } else {
            closeDrawer();
        }
    }

    @Override
    public void onCustomCategoryClick(CustomCategory customCategory) {
        if (drawerPresenter != null) {
            drawerPresenter.onSendNewsClick(customCategory);
        } else {
            closeDrawer();
        }
    }

    @Override
    public void onLoginClick(CustomCategory customCategory) {
        if (drawerPresenter != null) {
            drawerPresenter.onLoginClick(customCategory);
        } else {
            closeDrawer();
        }
    }

    @Override
    public void onContactClick(CustomCategory customCategory) {
        if (drawerPresenter != null) {
            drawerPresenter.onContactClick(customCategory);
        } else {
            closeDrawer();
        }
    }

    @Override
    public void onTagClick() {
        if (drawerPresenter != null) {
            drawerPresenter.onTagsClick();
        } else {
            closeDrawer();
        }
    }

    /**
     * The "show all" row carries no category of its own and posts no event.
     */
    @Override
    public void onShowAllClick() {
        closeDrawer();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open start drawer and only leaves the screen when it is already
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (drawerEvents != null) {
            drawerEvents.dispose();
            drawerEvents = null;
        }
        // Nulling after destroy stops onResume and onPause from touching a destroyed ad view.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @OnClick
    void onFbClick() {
        Uri uri = Uri.parse("https://web.facebook.com/example.page/");
        Intent goToFacebook = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(goToFacebook);
    }

    @OnClick
    void onIndexMeLogoClicked() {
        closeDrawer();
        // Only non-main screens navigate; on MainActivity the logo just closes the drawer.
        if (!(this instanceof MainActivity)) {
            closeDrawer();
            navigateToMain();
        }
    }

    @OnClick
    @Optional
    public void onLogoClicked() {
        // On MainActivity a toolbar tap reloads the list shown (hideLoading) instead of reopening
        // itself.
        if (this instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) this;
            mainActivity.hideLoading();
        } else {
            closeDrawer();
            navigateToMain();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (front == this) {
            front = null;
        }
        // Drawer events are only taken while this screen is in front; the main screen, the root
        // of the stack under every other drawer screen, takes them for as long as it lives.
        if (drawerEvents != null && !(this instanceof MainActivity)) {
            drawerEvents.dispose();
            drawerEvents = null;
        }
        onPauseView();
        // The drawer is closed on pause so the screen returns with it shut.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        }

        if (adView != null) {
            adView.pause();
            if (adContainer != null) {
                // The ad stays hidden after resume until the next onAdLoaded shows the container
                // again.
                adContainer.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after restore so the toggle icon matches the drawer state restored from the saved
        // instance.
        drawerToggle.syncState();
        onViewReady();
        onCategoryLoaded();
    }

    @Override
    protected void onStart() {
        super.onStart();
        onPageStart();
        onStartPresenter();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        onResumeFromDrawer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        onPresenterStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        reloadData();
        onCategoryRefresh();
        onListRefreshed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        front = this;
        if (drawerEvents == null) {
            drawerEvents = DrawerBus.getInstance().getDrawerSubject()
                    .subscribe(this::onDrawerEvent);
        }
        onResumeView();
        onResumePresenter();
        if (adView != null) {
            adView.resume();
            // Reapplies targeting key values on every resume while no load is in flight.
            onAdViewReady(adView);
        }
    }

    @OnClick
    void onSearchIconClick() {
        if (drawerPresenter != null) {
            drawerPresenter.onSearchClick();
        } else {
            openSearch();
        }
    }

    @OnClick
    void onSettingsIconClick() {
        if (drawerPresenter != null) {
            drawerPresenter.onSettingsClick();
        } else {
            onSettingsSelected();
        }
    }

    public void setStatusBarColor2(@ColorInt int color) {
        getWindow().setStatusBarColor(color);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Sends a Dotmetrics event (the screens without app.base.BaseActivity log through this too).
     */
    protected void logMapEvent(String name, Map<String, String> params) {
        DotmetricsLogger.logDotmetricsEvent(drawerDotmetricsSession, name, params);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setupDrawer() {
        drawerLayout = findViewById(R.id.drawer);
        toolbar = findViewById(R.id.toolbar);

        recyclerView = findViewById(R.id.recycler_view);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                hideKeyboard();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                DrawerActivity.this.onDrawerClosed();
                onCategoryClosed();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Blend the status bar from the toolbar colour towards the dark primary colour while sliding
                ColorDrawable toolbarColorDrawable = (ColorDrawable) toolbar.getBackground();
                int endColor = ContextCompat.getColor(DrawerActivity.this,
                        R.color.colorPrimaryDark);

                int startColor;
                if (toolbarColorDrawable == null) {
                    startColor = ContextCompat.getColor(DrawerActivity.this,
                            R.color.colorPrimaryDark);
                } else {
                    startColor = toolbarColorDrawable.getColor();
                }

                // slideOffset runs 0 for closed to 1 for open; at 0.5 the colour is halfway
                // between start and end per channel.
                int newColor = (int) argbEvaluator.evaluate(slideOffset, startColor, endColor);
                getWindow().setStatusBarColor(newColor);
            }
        };

        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerLayout.addDrawerListener(drawerToggle);
    }

    @Override
    public void onAdViewReady(AdManagerAdView adView) {
        // Uses adUnit from the last placeAd; this is only reached once adView exists, which
        // placeAd sets together with adUnit.
        if (adView != null && !adView.isLoading()) {
            AdTargeting.applyKeyValues(adView, adUnit.getKeyValues());
        }
    }

    @Override
    public void placeAd(final ViewGroup container, final AdUnit adUnit) {
        // Hidden up front so a null unit leaves the slot collapsed.
        container.setVisibility(View.GONE);
        if(adUnit == null){
            return;
        }
        this.adUnit = adUnit;
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adView.destroy();
        }
        adView = new AdManagerAdView(this);
        // Two sizes are offered: a fixed 300x100 and one chosen for this device.
        adView.setAdSizes(new AdSize(300, 100), AdSizeProvider.getAdSize(this));
        adView.setAdUnitId(adUnit.getAdUnitId());
        attachAdListeners(container, adView);
        AdTargeting.applyKeyValues(adView, adUnit.getKeyValues());
        container.addView(adView);
        // The close button is raised so the newly added ad view does not cover it.
        container.findViewById(R.id.ad_close_button).bringToFront();
    }

    @Override
    public void onWeatherSelected() {
        closeDrawer();
    }
}
