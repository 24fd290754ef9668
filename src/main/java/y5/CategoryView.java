package y5;

import U4.BaseView;

import hr.dalnobex.indexme.models.categories.Category;

/**
 * View contract for a category screen, covering loading, error, empty and loaded states.
 */
public interface CategoryView extends BaseView {
    void showLoading();
    void showError();
    void hideLoading();
    void showCategory(Category category);
    void showEmpty();
}
