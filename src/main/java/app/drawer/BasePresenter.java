/*
 * Builds the drawer's item list from stored categories and routes drawer clicks. refreshDrawer
 * reads categories from preferences and assembles items and subcategory lists, then hands them to
 * the DrawerActionListener's showCategories. Click handlers close the drawer and post a
 * DrawerEvent on the DrawerBus singleton. preferences and resources are set through
 * DrawerPresenterInjector and must be in place before any refresh. Each refresh re-registers a
 * preference listener that triggers another refresh when the access token changes, and
 * onLoginClick removes it.
 */
package app.drawer;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.SparseArray;

import app.eventbus.DrawerBus;
import navigation.DrawerActionListener;
import app.news.callbacks.NewsCallbacks;
import app.util.AnalyticsLogger;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.categories.CategoriesResponse;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.categories.DrawerItem;
import hr.dalnobex.indexme.models.eventbus.DrawerEvent;

import java.util.ArrayList;

public abstract class BasePresenter implements MvpView {

    protected NewsCallbacks dataSource;
    /**
     * Package-private so DrawerPresenterInjector can set it; refreshDrawer and the listener code
     * read it without a null check.
     */
    SharedPreferenceRepository preferences;
    private DrawerActionListener repository;
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    /**
     * Set by DrawerPresenterInjector; refreshDrawer reads the text of several entries from it.
     */
    Resources resources;
    App app;

    public BasePresenter(DrawerActionListener repository, NewsCallbacks dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
    }

    /**
     * Keys other than access_token are ignored; a token change rebuilds the drawer so that the
     * last entry follows the login state.
     */
    private void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("access_token".equals(key)) {
            refreshDrawer();
        }
    }

    @Override
    public void refreshDrawer() {
        // A null result would fail at getMainCategories; rebuildStoredDrawer checks for null
        // before calling in.
        CategoriesResponse categories = preferences.getCategories();
        ArrayList<DrawerItem> drawerItemList = new ArrayList<>();
        ArrayList<DrawerItem> categoryDrawerItemList = new ArrayList<>();
        ArrayList<DrawerItem> categoryPlusDrawerItemList = new ArrayList<>();
        SparseArray<ArrayList<DrawerItem>> subcategories = new SparseArray<>();
        // Two fixed custom entries, ids 0 and 2, always head the list.
        categoryDrawerItemList.add(new DrawerItem(new CustomCategory(0, resources.getString(2131886691), 2131230976)));
        categoryDrawerItemList.add(new DrawerItem(2131558459, new CustomCategory(2, resources.getString(2131886716), true, 2131230981)));
        for (Category category : categories.getMainCategories()) {
            categoryDrawerItemList.add(new DrawerItem(2131558453, category));
            ArrayList<DrawerItem> drawerSubcategoryItems = new ArrayList<>();
            ArrayList<Category> subs = category.categories();
            // Only a non-null list adds an entry to subcategories, keyed by the parent's id; an
            // empty list still adds an empty entry.
            if (subs != null) {
                for (Category subcategory : subs) {
                    drawerSubcategoryItems.add(new DrawerItem(2131558455, subcategory));
                }
                subcategories.put(category.id(), drawerSubcategoryItems);
            }
        }

        // getPlusCategories may be null, unlike getMainCategories.
        if (categories.getPlusCategories() != null) {
            for (Category category : categories.getPlusCategories()) {
                categoryPlusDrawerItemList.add(new DrawerItem(2131558455, category));
            }
        }

        // The final order is fixed entries, main categories, a text item, plus categories, another
        // item, and then the token-dependent entry; 3 main and 2 plus categories give 2+3+1+2+1+1
        // = 10 items.
        drawerItemList.addAll(categoryDrawerItemList);
        drawerItemList.add(new DrawerItem(resources.getString(2131886659)));
        drawerItemList.addAll(categoryPlusDrawerItemList);
        drawerItemList.add(new DrawerItem(2131558456, resources.getString(2131886202)));

        // This also re-registers the preference listener on every refresh; the returned flag
        // chooses between two strings for the last entry.
        if (registerPreferenceListener()) {
            drawerItemList.add(new DrawerItem(2131558457, resources.getString(2131886448)));
        } else {
            drawerItemList.add(new DrawerItem(2131558457, resources.getString(2131886445)));
        }

        repository.showCategories(drawerItemList, subcategories);
    }

    @Override
    public void onContactClick(CustomCategory customCategory) {
        // Each click handler closes the drawer before it posts its event.
        repository.closeDrawer();
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(DrawerEvent.EVENT_CONTACT, customCategory));
    }

    @Override
    public void onCategoryClick(Category category) {
        repository.closeDrawer();
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(category));
    }

    @Override
    public void onTagsClick() {
        repository.closeDrawer();
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(DrawerEvent.EVENT_TAGS, null));
    }

    @Override
    public void onWeatherClick() {
        repository.closeDrawer();
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(DrawerEvent.EVENT_WEATHER));
    }

    public boolean registerPreferenceListener() {
        // The listener is kept in a field so the same instance can be unregistered later; the one
        // from the previous refresh is dropped first, so each refresh leaves a single listener.
        if (preferenceListener != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        }
        preferenceListener = (sharedPreferences, key) -> onPreferenceChanged(sharedPreferences, key);
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        // The result says whether an access token is stored, which refreshDrawer uses to choose
        // its last entry.
        return preferences.getAccessToken() != null;
    }

    @Override
    public void onLoginClick(CustomCategory customCategory) {
        repository.closeDrawer();
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(DrawerEvent.EVENT_LOGIN, customCategory));
        // The listener is removed after posting, so token changes during login cause no refresh
        // until the next refreshDrawer registers it again.
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    public void onSendNewsClick(CustomCategory customCategory) {
        repository.closeDrawer();
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(DrawerEvent.EVENT_SEND_NEW_NEWS, customCategory));
    }

    @Override
    public void onSearchClick() {
        repository.closeDrawer();
        // Search is the only click that also logs an analytics event.
        AnalyticsLogger.sendEvent(AnalyticsLogger.createEvent("MENU_SEARCH_CLICKED", null));
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(DrawerEvent.EVENT_SEARCH));
    }

    /**
     * Screen hooks for drawer events that the screen's own hook (DrawerActivity) has already
     * received: nothing is posted to DrawerBus again from here.
     * A category is shown by the main screen, so any other screen closes to it.
     */
    public void onCategorySelected(Category category) {
        repository.finishIfNotMain();
    }

    /**
     * Same effect as onCategorySelected: a screen other than the main one finishes.
     */
    public void selectCategory(Category category) {
        repository.finishIfNotMain();
    }

    /**
     * The custom entries (send news, contact, login) open their own screens and may change the
     * drawer, e.g. the login entry's text, so it is rebuilt.
     */
    public void onCustomCategorySelected(CustomCategory customCategory) {
        rebuildStoredDrawer();
    }

    public void onCustomCategoryEdited(CustomCategory customCategory) {
        rebuildStoredDrawer();
    }

    public void onCustomCategoryChanged(CustomCategory customCategory) {
        rebuildStoredDrawer();
    }

    public void onCustomCategoryUpdated(CustomCategory customCategory) {
        rebuildStoredDrawer();
    }

    public void onCustomCategoryAdded(CustomCategory customCategory) {
        rebuildStoredDrawer();
    }

    public void onCustomCategoryRemoved(CustomCategory customCategory) {
        rebuildStoredDrawer();
    }

    /**
     * The screen is (back) in view: the login state may have changed meanwhile, so the drawer is
     * rebuilt. Not for hooks run from showCategories, which this would call again.
     */
    public void onResumeView() {
        rebuildStoredDrawer();
    }

    public void onViewShown() {
        rebuildStoredDrawer();
    }

    public void onResumeFromDrawer() {
        rebuildStoredDrawer();
    }

    public void onPageStart() {
        rebuildStoredDrawer();
    }

    public void onViewReady() {
        rebuildStoredDrawer();
    }

    public void onListRefreshed() {
        rebuildStoredDrawer();
    }

    /**
     * refreshDrawer needs the stored categories; before they are stored there is nothing to show.
     */
    protected void rebuildStoredDrawer() {
        if (preferences.getCategories() != null) {
            refreshDrawer();
        }
    }

    @Override
    public void onSettingsClick() {
        repository.closeDrawer();
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(DrawerEvent.EVENT_SETTINGS));
    }
}
