package app.drawer;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.SparseArray;

import app.eventbus.DrawerBus;
import navigation.DrawerActionListener;
import news.NewsCallbacks;
import app.util.AnalyticsLogger;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.categories.CategoriesResponse;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.categories.DrawerItem;
import hr.dalnobex.indexme.models.eventbus.DrawerEvent;

import java.util.ArrayList;

/**
 * Builds the drawer item list and posts DrawerBus events for drawer clicks. preferences and
 * resources arrive through DrawerPresenterInjector and must be set before refreshDrawer runs.
 */
public abstract class BasePresenter implements MvpView {

    protected NewsCallbacks dataSource;
    SharedPreferenceRepository preferences;
    private DrawerActionListener repository;
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    Resources resources;
    App app;

    public BasePresenter(DrawerActionListener repository, NewsCallbacks dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
    }

    private void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only an access-token change rebuilds the drawer, because the last item's text depends on
        // whether a token is stored.
        if ("access_token".equals(key)) {
            refreshDrawer();
        }
    }

    @Override
    public void refreshDrawer() {
        CategoriesResponse categories = preferences.getCategories();
        ArrayList<DrawerItem> drawerItemList = new ArrayList<>();
        ArrayList<DrawerItem> categoryDrawerItemList = new ArrayList<>();
        ArrayList<DrawerItem> categoryPlusDrawerItemList = new ArrayList<>();
        SparseArray<ArrayList<DrawerItem>> subcategories = new SparseArray<>();
        // The two fixed entries always come first, ahead of the main categories.
        categoryDrawerItemList.add(new DrawerItem(new CustomCategory(0, resources.getString(2131886691), 2131230976)));
        categoryDrawerItemList.add(new DrawerItem(2131558459, new CustomCategory(2, resources.getString(2131886716), true, 2131230981)));
        for (Category category : categories.getMainCategories()) {
            categoryDrawerItemList.add(new DrawerItem(2131558453, category));
            ArrayList<DrawerItem> drawerSubcategoryItems = new ArrayList<>();
            ArrayList<Category> subs = category.categories();
            // Only main categories with a non-null subcategory list get an entry, keyed by
            // category id; an empty list still gets one.
            if (subs != null) {
                for (Category subcategory : subs) {
                    drawerSubcategoryItems.add(new DrawerItem(2131558455, subcategory));
                }
                subcategories.put(category.id(), drawerSubcategoryItems);
            }
        }

        for (Category category : categories.getPlusCategories()) {
            categoryPlusDrawerItemList.add(new DrawerItem(2131558455, category));
        }

        // Final order: fixed entries and main categories, a text item, plus categories, then two
        // trailing entries.
        drawerItemList.addAll(categoryDrawerItemList);
        drawerItemList.add(new DrawerItem(resources.getString(2131886659)));
        drawerItemList.addAll(categoryPlusDrawerItemList);
        drawerItemList.add(new DrawerItem(2131558456, resources.getString(2131886202)));

        // Besides choosing the last entry's text, this call registers the listener that rebuilds
        // the drawer when the token changes.
        if (registerPreferenceListener()) {
            drawerItemList.add(new DrawerItem(2131558457, resources.getString(2131886448)));
        } else {
            drawerItemList.add(new DrawerItem(2131558457, resources.getString(2131886445)));
        }

        repository.showItems(drawerItemList, subcategories);
    }

    @Override
    public void onCustomCategoryClick(CustomCategory customCategory) {
        // Every click handler closes the drawer before posting its event.
        repository.closeDrawer();
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(5, customCategory));
    }

    @Override
    public void onCategoryClick(Category category) {
        repository.closeDrawer();
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(category));
    }

    @Override
    public void onSettingsClick() {
        repository.closeDrawer();
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(6, null));
    }

    @Override
    public void onFavoritesClick() {
        repository.closeDrawer();
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(4));
    }

    public boolean registerPreferenceListener() {
        // The listener is kept in a field so the same instance can be unregistered later.
        preferenceListener = (sharedPreferences, key) -> onPreferenceChanged(sharedPreferences, key);
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        // Returns true only when a non-null access token is stored.
        return preferences.getAccessToken() != null;
    }

    @Override
    public void onCustomCategoryDelete(CustomCategory customCategory) {
        repository.closeDrawer();
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(7, customCategory));
        // After a delete, preference changes no longer rebuild the drawer until refreshDrawer
        // registers the listener again.
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    public void onCustomCategoryEdit(CustomCategory customCategory) {
        repository.closeDrawer();
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(2, customCategory));
    }

    @Override
    public void onSearchClick() {
        repository.closeDrawer();
        // Search is the only drawer action also reported to analytics.
        AnalyticsLogger.logEvent(AnalyticsLogger.createEvent("MENU_SEARCH_CLICKED", null));
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(1));
    }

    @Override
    public void onHomeClick() {
        repository.closeDrawer();
        DrawerBus instance = DrawerBus.getInstance();
        instance.post(new DrawerEvent(0));
    }
}
