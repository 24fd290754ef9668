/*
 * Three upward calls from list rows: switch to newest, switch to most read, or open one news item.
 */
package newscallback;

import hr.dalnobex.indexme.models.news.News;

/**
 * Rows of the news list (NewsAdapter) call back to the list screen.
 */
public interface NewsViewCallback {

    /** The "latest" selector was checked. */
    void reloadNewest();

    /** The "most read" selector was checked. */
    void onMostReadClicked();

    void onNewsSelected(News news);
}
