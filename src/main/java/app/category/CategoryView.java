/*
 * Contract for a category listing presenter: loading latest or most-read pages, tab and category
 * state, ads, opening articles and analytics. CategoryPresenter implements it.
 */
package app.category;

import hr.dalnobex.indexme.models.ads.AdUnit;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.TabCategory;
import hr.dalnobex.indexme.models.news.News;

public interface CategoryView {

	/**
	 * Cancels the page requests still running.
	 */
	void cancelRequests();

	void loadPage(int page);

	void setTab(TabCategory tabCategory);

	Category getCategory();

	void updateIndicatorColor();

	void openArticle(News news);

	void onVisible();

	void showAdUnits();

	AdUnit getBottomStickyAdUnit();

	void trackEvent(String str);

	void loadMostRead(int page);

	void setCategory(Category category);

	void loadLatest(int page);
}
