package app.tags.presenter;

import app.drawer.MvpView;

import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.tag.TagItem;

/**
 * Screen contract for a single tag; setTag must be called before any other method that reads the
 * tag.
 */
public interface TagView extends MvpView {
    String getTitle();

    void shareTag();

    void setTag(TagItem tagItem, boolean disableFollowButton);

    void followTag();

    int getPage();

    void loadPage(int page);

    /**
     * Cancels the loads still running.
     */
    void onStop();

    /**
     * Drawer event and lifecycle hooks of the screen; app.drawer.BasePresenter implements all but
     * reloadData.
     */
    void selectCategory(Category category);

    void onCustomCategoryChanged(CustomCategory customCategory);

    void onCustomCategoryUpdated(CustomCategory customCategory);

    void onCustomCategorySelected(CustomCategory customCategory);

    void onPageStart();

    void onListRefreshed();

    void onViewReady();

    /**
     * Loads the list again from its start.
     */
    void reloadData();
}
