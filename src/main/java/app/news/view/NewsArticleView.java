/*
 * The contract between the article pager activity and its presenter. The presenter pushes pages of
 * news, the category logo, title and colour, and the pager selection through it. The view also
 * takes drawer actions through DrawerActionListener. The list parameters are raw types, so their
 * element types go unchecked.
 */
package app.news.view;

import hr.dalnobex.indexme.models.categories.Category;

import java.util.ArrayList;
import java.util.List;

import navigation.DrawerActionListener;

/**
 * The article pager screen (ArticleActivity) as ArticleNewsPresenter drives it.
 */
public interface NewsArticleView extends DrawerActionListener {

    /** Appends a loaded page of news to the pager. */
    void setArticles(ArrayList list);

    /** Nothing to reload from (no category): back to the main screen. */
    void openMainScreen();

    void showArticlePager(int mode, Category category, int parentCategoryId, int position,
                          List articles);

    void showCategoryLogo(String logo);

    void showCategoryTitle(String title);

    void setStatusColor(int color);

    /** More articles are loaded: the "next" arrow can be shown. */
    void showRightArrow();

    /** Selects the page once the pager has settled. */
    void scheduleSelection(int position);
}
