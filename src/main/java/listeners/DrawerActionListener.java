/*
 * Callbacks from the drawer list, one per row kind, most of them carrying the row's category.
 */
package listeners;

import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;

/**
 * Row clicks of the drawer list (DrawerAdapter).
 */
public interface DrawerActionListener {

    void onCategoryClick(Category category);

    /** The send-news row (custom category of type 0). */
    void onCustomCategoryClick(CustomCategory customCategory);

    void onLoginClick(CustomCategory customCategory);

    void onContactClick(CustomCategory customCategory);

    /**
     * The tag row passes no argument, unlike the category rows.
     */
    void onTagClick();

    /** "Show all" row of an expanded category: the category itself is opened. */
    void onShowAllClick();
}
