/*
 * Lets a fragment drive its host's toolbar: a category shown by logo or by title, and a colour
 * passed as an int.
 */
package toolbar;

import hr.dalnobex.indexme.models.categories.Category;

/**
 * Host of MainFragment: shows the category's logo or title in the toolbar and takes its colour.
 */
public interface ToolbarColorListener {

    void showCategoryLogo(Category category);

    void showCategoryTitle(Category category);

    void setToolbarColor(int color);
}
