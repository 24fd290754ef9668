/*
 * Contract the drawer presenter uses to drive its host screen. It pushes the built drawer rows,
 * asks for the drawer to close, and routes each drawer event type to one hook. Several hooks take
 * a CustomCategory, so the host receives the item tied to that event.
 */
package navigation;

import android.util.SparseArray;

import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;

import java.util.ArrayList;

/**
 * The screen that owns the drawer: app.drawer.BasePresenter hands it the drawer rows and closes
 * it, and each drawer event (DrawerEvent type) arrives at one of the hooks below.
 */
public interface DrawerActionListener {

    /**
     * groups are the top-level DrawerItems; groupedCategories maps a main category id to the
     * DrawerItems of its subcategories.
     */
    void showCategories(ArrayList groups, SparseArray groupedCategories);

    /**
     * Requested by the presenter; closing is left to the screen that owns the drawer.
     */
    void closeDrawer();

    void finishIfNotMain();

    /** DrawerEvent.EVENT_SETTINGS */
    void onSettingsSelected();

    /** DrawerEvent.EVENT_SEARCH */
    void openSearch();

    /** DrawerEvent.EVENT_SEND_NEW_NEWS */
    void onCustomCategoryEdited(CustomCategory customCategory);

    /** DrawerEvent.EVENT_CATEGORY */
    void onCategorySelected(Category category);

    /** DrawerEvent.EVENT_WEATHER */
    void onWeatherSelected();

    /** DrawerEvent.EVENT_CONTACT */
    void onCustomCategoryChanged(CustomCategory customCategory);

    /** DrawerEvent.EVENT_TAGS */
    void onViewShown();

    /** DrawerEvent.EVENT_LOGIN */
    void onCustomCategorySelected(CustomCategory customCategory);
}
