/*
 * Defines the drawer contract: rebuild the drawer, plus one handler per kind of drawer entry, each
 * of which BasePresenter implements by posting a DrawerEvent.
 */
package app.drawer;

import mvp.BaseView;

import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;

public interface MvpView extends BaseView {

    void refreshDrawer();

    void onContactClick(CustomCategory category);

    void onCategoryClick(Category category);

    void onTagsClick();

    void onWeatherClick();

    void onLoginClick(CustomCategory category);

    void onSendNewsClick(CustomCategory category);

    void onSearchClick();

    void onSettingsClick();
}
