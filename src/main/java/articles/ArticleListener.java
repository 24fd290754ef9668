/*
 * Single-method callback, so a lambda can implement it.
 */
package articles;

/**
 * Told which article a breaking-news banner opens.
 */
public interface ArticleListener {

    void openArticle(int position, int articleId);
}
