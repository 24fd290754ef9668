/*
 * One listener type joins the tag, error and no-connection callbacks with article and Midas row
 * clicks, so a single object can serve the whole article list.
 */
package listeners;

import app.ui.tag.TagClickListener;

import hr.dalnobex.indexme.models.news.MidasNews;
import hr.dalnobex.indexme.models.news.News;

/**
 * Clicks in the article list: related, most-read and Midas rows, tag chips and the error and
 * no-connection rows.
 */
public interface ArticleClickListener extends TagClickListener, ErrorListener, NoConnectionListener {

    /**
     * itemId is the row id of the section (1 most read, 2 related).
     */
    void onNewsClicked(News news, int position, int itemId);

    /**
     * Midas rows carry a MidasNews rather than a News, so they get their own callback with no
     * position or section id.
     */
    void onMidasNewsClicked(MidasNews midasNews);
}
