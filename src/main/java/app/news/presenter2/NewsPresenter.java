package app.news.presenter2;

import app.drawer.MvpView;
import hr.dalnobex.indexme.models.categories.Category;

import java.util.List;

public interface NewsPresenter extends MvpView {

    void refresh();

    void retryLoad();

    void setNavigationClick(boolean isNavigationClick);

    void onItemVisible(int position);

    void showHeader();

    void showError();

    /**
     * tags may be null; implementations may substitute an empty list.
     */
    void configure(int sourceType, int categoryId, Category category, int tagId, int displayPage, int page, String keyword, List tags);

    void setCurrentPage(int page);

    void trackNavigation();
}
