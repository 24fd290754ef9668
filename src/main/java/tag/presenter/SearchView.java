/*
 * Calls a search presenter makes on its results list. Paging is switched off and on through the
 * scroll listener. The list moves between the loading placeholder, appended result pages and the
 * error row. A tag's list screen or subscription state is opened or updated together with a
 * subscribed flag. The interface extends DrawerActionListener as well.
 */
package tag.presenter;

import hr.dalnobex.indexme.article.fragment.models.RecyclerItem;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.ArrayList;

import navigation.DrawerActionListener;

/**
 * The search screen as its presenter (app.article2.ArticlePresenter) sees it.
 */
public interface SearchView extends DrawerActionListener {

    /**
     * Stops paging while a search runs; attachScrollListener arms it again.
     */
    void detachScrollListener();

    void attachScrollListener();

    /**
     * Appends a loading row below the results while the next page loads.
     */
    void showProgress();

    /**
     * Replaces the list by the loading placeholder for a new query.
     */
    void clearItems();

    /**
     * Appends a page of rows; query fills the no-results text.
     */
    void showSearchResults(ArrayList<RecyclerItem> items, String query);

    void openTagList(TagItem tagItem, boolean subscribed);

    void updateTagSubscription(TagItem tagItem, boolean subscribed);

    /**
     * Replaces the list by the error row, whose retry button works again.
     */
    void resetList();

    void close();
}
