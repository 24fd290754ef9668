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

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.adapter.DrawerAdapter;
import hr.dalnobex.indexme.main.activity.view.MainActivity;
import hr.dalnobex.indexme.models.ads.AdUnit;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;

import java.util.ArrayList;

/**
 * Base activity for screens with the category drawer and a banner ad; subclasses must call
 * setupDrawer before lifecycle callbacks that touch drawerLayout or drawerToggle.
 */
public abstract class DrawerActivity extends ThemedActivity implements
        DrawerActionListener, AdViewListener {


    protected DrawerLayout drawerLayout;
    protected ActionBarDrawerToggle drawerToggle;
    protected Toolbar toolbar;
    private RecyclerView recyclerView;
    private AdUnit adUnit;
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    protected AdManagerAdView adView;
    protected ViewGroup adContainer;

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
    }

    @Override
    public void onSearchClick() {
        closeDrawer();
    }

    @Override
    public void onCustomCategoryClick(CustomCategory category) {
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
    }

    @Override
    public void onSettingsClick() {
        closeDrawer();
    }

    @Override
    public void onCustomCategoryEdit(CustomCategory customCategory) {
        closeDrawer();
    }

    @Override
    public void onAddCategoryClick() {
        closeDrawer();
    }

    @Override
    public void onCustomCategoryDelete(CustomCategory customCategory) {
        closeDrawer();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open start drawer and only leaves the screen when it is already
        // closed.
        if (drawerLayout.C(GravityCompat.START)) {
            drawerLayout.d(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        // On MainActivity a toolbar tap only hides the loading indicator instead of reopening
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
        // The drawer is closed on pause so the screen returns with it shut.
        if (drawerLayout.C(GravityCompat.START)) {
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
        drawerToggle.j();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
            // Reapplies targeting key values on every resume while no load is in flight.
            onAdViewReady(adView);
        }
    }

    @OnClick
    void onSearchIconClick() {
        onSearchClick();
    }

    @OnClick
    void onSettingsIconClick() {
        onSettingsClick();
    }

    public void setStatusBarColor2(@ColorInt int color) {
        getWindow().setStatusBarColor(color);
    }

    public void closeDrawer() {
        drawerLayout.d(GravityCompat.START);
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
            public void a(View drawerView) {
                super.a(drawerView);
                hideKeyboard();
            }

            @Override
            public void b(View drawerView) {
                super.b(drawerView);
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

        drawerToggle.h(true);
        drawerLayout.a(drawerToggle);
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
    public void onDrawerDismissed() {
        closeDrawer();
    }
}
