/*
 * Screen contract the tab presenter calls: show the tabs, switch tab, and show a main category or
 * a subcategory.
 */
package mainview;

import hr.dalnobex.indexme.models.categories.Category;

import java.util.ArrayList;

/**
 * The category tabs screen (MainFragment) as MainFragmentPresenter drives it.
 */
public interface MainView {

    /**
     * tabs holds TabCategory items, one page each; position is the page to select first.
     */
    void showTabs(ArrayList tabs, int position);

    /** Shows the category in the current page without changing tab. */
    void setCategory(Category category);

    /**
     * Takes a pager page index; openCategoryInTab passes the index of the matching item in the tab
     * list.
     */
    void selectTab(int position);

    void onSubcategorySelected(Category category);

    /**
     * Called after selectTab when a main category matched its own tab exactly.
     */
    void onMenuCategorySelected(Category category);
}
