/*
 * Result sink for an article screen: the full article, the most-read, MidasNews and related lists,
 * and failures identified by the tag of the load that failed.
 */
package newsdisplay;

import hr.dalnobex.indexme.models.containers.ArticleContainer;
import hr.dalnobex.indexme.models.news.MidasNews;
import hr.dalnobex.indexme.models.news.News;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the results of the article-details repository (app.news.presenter.NewsView).
 */
public interface NewsDisplay {

    void showArticle(ArticleContainer container);

    /**
     * The load tagged by tag failed.
     */
    void showError(String tag);

    void showMostReadNews(ArrayList<News> news);

    void showMidasNews(List<MidasNews> midasNews);

    void showRelatedNews(ArrayList<News> news);
}
