/*
 * Declares five callbacks with no result, one of them taking a Category, on top of what
 * DrawerActionListener requires; implementers decide what each one shows.
 */
package y5;

import navigation.DrawerActionListener;

import hr.dalnobex.indexme.models.categories.Category;

public interface CategoryView extends DrawerActionListener {
    void showLoading();
    void showError();
    void hideLoading();
    void showCategory(Category category);
    void showEmpty();
}
