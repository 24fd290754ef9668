/*
 * Contract the article presenter drives: loading and offline states, the first article rows, later
 * sections that each replace their own loader row, and navigation, sharing, tracking and tag
 * actions. The row lists are raw ArrayLists, so rows of different model types travel in one list
 * and the implementation must tell them apart.
 */
package comments;

import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.ArrayList;

/**
 * The article screen as its presenter (app.article.ArticlePresenter) sees it. ArticleFragment
 * implements it.
 */
public interface ArticleItemsView {

    /**
     * Creates a fresh adapter for the article list, dropping all rows shown so far.
     */
    void setupRecycler();

    void displayLoading();

    void hideLoading();

    void showOffline();

    void hideOffline();

    /**
     * Title, image, body, placeholders and loader rows of a freshly loaded article.
     */
    void displayArticle(ArrayList items);

    /**
     * Ad rows, put in before the inline ad placeholder.
     */
    void displayAds(ArrayList items);

    /**
     * Rows that replace the most-read loader row.
     */
    void displayMostRecentNews(ArrayList items);

    /**
     * Rows that replace the related-news loader row.
     */
    void displayRelatedNews(ArrayList items);

    /**
     * Rows that replace the Midas loader row.
     */
    void displayMidasNews(ArrayList items);

    /**
     * All arguments are handed on to the detail screen as given; newsList is raw, like the row
     * lists.
     */
    void openNewsDetail(News news, int mode, ArrayList newsList, int color, int parentCategoryId, Category tabCategory);

    void shareArticle(String title, String url);

    void trackArticleOpen(int articleId, int categoryId, String from);

    void trackArticleRead(int articleId, int categoryId, String from);

    void markTagClicked(TagItem tagItem);

    /**
     * Opens the tag's article list; its result tells the new subscription state.
     */
    void updateTagState(TagItem tagItem, boolean followed);

    /**
     * Unlike updateTagState, this receives the follow state directly instead of opening the tag's
     * article list.
     */
    void updateTagFollow(TagItem tagItem, boolean followed);
}
