/*
 * Contract on top of MvpView. search and startSearch run queries, toggleTag takes chip taps, and
 * onTagResult takes what a tag screen reports back. hasChanges answers from those results. The
 * remaining methods are drawer and lifecycle hooks, plus reloadData to start the list over.
 */
package tagsearchpresenter;

import app.drawer.MvpView;

import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.tag.TagItem;

/**
 * Presenter of the tag search screen: searches tags by name and keeps track of whether any
 * subscription changed while the screen was open.
 */
public interface TagSearchPresenter extends MvpView {

    /**
     * Stores the query and searches for it.
     */
    void search(String query);

    /**
     * Runs the stored query again.
     */
    void startSearch();

    /**
     * A tag chip was tapped: its tag screen opens.
     */
    void toggleTag(TagItem tagItem, boolean checked);

    /**
     * The tag screen reported a subscription change for tagItem.
     */
    void onTagResult(TagItem tagItem, boolean subscribed);

    boolean hasChanges();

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
