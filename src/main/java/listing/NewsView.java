/*
 * Screen contract of one news tab. The presenter switches it between loading, empty, error and
 * no-connection states, adds pages of items, and passes it ad units and the indicator colour. It
 * also asks the view to open an article.
 */
package listing;

import hr.dalnobex.indexme.models.ads.AdUnits;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.news.NewsItem;

import java.util.ArrayList;

/**
 * One news tab (NewsFragment) as its CategoryPresenter drives it.
 */
public interface NewsView {

    /** Full-list loading placeholders (page 1). */
    void showProgress();

    void hideProgress();

    /** Loading row at the end of the list (later pages). */
    void showLoadMoreProgress();

    void hideLoadMoreProgress();

    /**
     * Takes one page of NewsItem rows; clearNews is the separate call that empties the list.
     */
    void addNews(ArrayList<NewsItem> news);

    /** A page was added; paging may go on. */
    void onNewsAdded();

    void setIndicatorColor(int color);

    void showAdUnits(AdUnits adUnits);

    /** Rows in the list, the selectors row and placeholders included. */
    int getItemCount();

    void showNoInternetView();

    void hideNoInternetView();

    void clearNews();

    void stopRefreshing();

    void showEmptyView();

    void hideEmptyView();

    void showErrorView();

    void hideErrorView();

    /** listingType 0 = latest, 1 = most read. */
    void openArticle(News news, int listingType);
}
