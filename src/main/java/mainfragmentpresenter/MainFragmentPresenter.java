/*
 * Tab logic of the category screen: builds the tabs, tracks the selected one and sends a category
 * to its tab.
 */
package mainfragmentpresenter;

import hr.dalnobex.indexme.models.categories.Category;

import java.util.ArrayList;

/**
 * Presenter of the category tabs: one tab per main category.
 */
public interface MainFragmentPresenter {

    /** Builds the tabs and selects the tab at position (0 when out of range). */
    void restoreSelectedTab(int position);

    /**
     * Called as the pager changes page, so that getSelectedTab reports the latest page.
     */
    void onPageSelected(int position);

    /**
     * In the implementation this is the last value set by restoreSelectedTab or onPageSelected,
     * and 0 before either is called.
     */
    int getSelectedTab();

    /**
     * Opens the category in its tab: a main category selects its own tab, a subcategory the tab
     * of its root category and is shown there. tabs holds the TabCategory items of the pager.
     */
    void openCategoryInTab(ArrayList tabs, Category category);
}
