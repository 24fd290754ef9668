package app.drawer;

import mvp.BaseView;

import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;

/**
 * Drawer actions; BasePresenter implements each and turns clicks into DrawerBus events.
 */
public interface MvpView extends BaseView {

    void refreshDrawer();

    void onCustomCategoryClick(CustomCategory category);

    void onCategoryClick(Category category);

    void onSettingsClick();

    void onWeatherClick();

    void onCustomCategoryDelete(CustomCategory category);

    void onCustomCategoryEdit(CustomCategory category);

    void onSearchClick();

    void onHomeClick();
}
