/*
 * Calls the single article presenter makes on its screen: the category header's logo, title and
 * colour, then the article with its category, ids, theme colour and tag.
 */
package views;

import hr.dalnobex.indexme.models.categories.Category;

import navigation.DrawerActionListener;

/**
 * The single article screen as its presenter (singlearticlepresenter.SingleArticlePresenter) sees
 * it: a drawer screen with a category header and one article.
 */
public interface ArticleView extends DrawerActionListener {

    void showLogo(String logoUrl);

    void showCategoryTitle(String title);

    void setHeaderColor(int color);

    void showArticle(Category category, int categoryId, int articleId, int themeColor, String tag);
}
