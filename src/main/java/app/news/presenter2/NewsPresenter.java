/*
 * Contract between the article news screen and its presenter: the screen passes configuration,
 * pager position and drawer events in, and the presenter drives the view.
 */
package app.news.presenter2;

import app.drawer.MvpView;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;

import java.util.List;

public interface NewsPresenter extends MvpView {

    void refresh();

    void retryLoad();

    void setNavigationClick(boolean isNavigationClick);

    /**
     * Position of the visible item; ArticleNewsPresenter compares it against 15-item pages to
     * decide when to request the next page.
     */
    void onItemVisible(int position);

    void showHeader();

    void showError();

    /**
     * In ArticleNewsPresenter, sourceType 0, 1 and 2 select latest, most-read and keyword news,
     * and a null tags list is stored as an empty one.
     */
    void configure(int sourceType, int categoryId, Category category, int tagId, int displayPage, int page, String keyword, List tags);

    void setCurrentPage(int page);

    void trackNavigation();

    /**
     * The screen's drawer hooks (DrawerActivity) hand their events on to these.
     */
    void updateLoginState();

    void selectCategory(Category category);

    void resetCategory();

    void refreshCategory();

    void changeCustomCategory(CustomCategory category);

    void closeCategory();

    void closeCustomCategory(CustomCategory category);

    void loadCategory();
}
