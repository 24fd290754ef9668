/*
 * The presenter side of the tag settings screen. It covers loading and cancelling the tag lists,
 * turning chip taps into tag screen openings and subscription results into rebuilt lists, and the
 * drawer and lifecycle callbacks. It extends MvpView, so an implementation must also provide that
 * interface's methods.
 */
package tagsettings;

import app.drawer.MvpView;

import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.tag.TagItem;

/**
 * Presenter of the tag settings screen: the followed and the featured tags.
 */
public interface TagSettingsPresenter extends MvpView {

    /**
     * Loads the tags once; later calls do nothing until reload.
     */
    void startLoading();

    /**
     * Lets the load run again after startLoading has already done its one load.
     */
    void reload();

    /**
     * Cancels the loads still running.
     */
    void release();

    /**
     * A tag chip was tapped: its tag screen opens.
     */
    void updateTagItem(TagItem tagItem, boolean isChecked);

    /**
     * The tag screen reported a subscription change; the lists are rebuilt.
     */
    void onSubscriptionChanged(TagItem tagItem, boolean isChecked);

    /**
     * Drawer event and lifecycle hooks of the screen; app.drawer.BasePresenter implements all but
     * onCategoriesChanged and onDrawerClosed.
     */
    void onCategorySelected(Category category);

    /**
     * These three take the custom category that was added, edited or removed, one method per kind
     * of change.
     */
    void onCustomCategoryAdded(CustomCategory customCategory);

    void onCustomCategoryEdited(CustomCategory customCategory);

    void onCustomCategoryRemoved(CustomCategory customCategory);

    void onResumeFromDrawer();

    /**
     * The drawer list was rebuilt; must not rebuild it again.
     */
    void onCategoriesChanged();

    void onDrawerClosed();
}
