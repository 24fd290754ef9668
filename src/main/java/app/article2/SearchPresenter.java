package app.article2;

import app.drawer.MvpView;

import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.tag.TagItem;

/**
 * Presenter contract for the search screen: paged query search plus tag check and subscribe
 * events.
 */
public interface SearchPresenter extends MvpView {

    void search(String query, int page);

    void onTagChecked(TagItem tag, boolean checked);

    void onTagSubscribed(TagItem tag, boolean subscribed);

    int getPage();

    String getQuery();

    /**
     * Cancels the loads still running.
     */
    void onDestroy();

    /**
     * Drawer event hooks of the screen; implemented by app.drawer.BasePresenter.
     */
    void onCategorySelected(Category category);

    void onCustomCategorySelected(CustomCategory customCategory);

    void onCustomCategoryEdited(CustomCategory customCategory);

    void onCustomCategoryChanged(CustomCategory customCategory);

    void onViewShown();

    void onResumeView();

    /**
     * The screen went to the background: loads still running are dropped.
     */
    void onPauseView();
}
