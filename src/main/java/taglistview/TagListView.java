/*
 * Calls a tag list presenter makes on its screen. List content goes in through setArticles and
 * addArticles, while paging and the error row are controlled separately. The outcome of a
 * subscribe or unsubscribe arrives with the affected TagItem. The interface extends
 * DrawerActionListener as well.
 */
package taglistview;

import hr.dalnobex.indexme.models.news.NewsItem;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.ArrayList;

import navigation.DrawerActionListener;

/**
 * The screen listing the articles of one tag, as its presenter (app.tags.presenter.TagPresenter)
 * sees it.
 */
public interface TagListView extends DrawerActionListener {

    /**
     * Replaces the rows by the error row.
     */
    void showError();

    /**
     * A subscribe or unsubscribe went through; the header shows the new state.
     */
    void hideLoading();

    /**
     * Stops paging while a page loads.
     */
    void detachScrollListener();

    /**
     * The header and placeholder rows of the first page.
     */
    void setArticles(ArrayList<NewsItem> items);

    void addArticles(ArrayList<NewsItem> items);

    void setSubscribedResult(TagItem tagItem);

    void setUnsubscribedResult(TagItem tagItem);
}
