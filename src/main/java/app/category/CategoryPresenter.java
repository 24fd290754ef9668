/*
 * Drives one category's news listing for a NewsView. loadLatest and loadMostRead record the
 * listing type, reset the view for page 1 or show load-more progress, then ask NewsRepository for
 * the page with this presenter as callback. onNewsLoaded interleaves ad placeholder rows with the
 * news and pushes them to the view, and showError picks an error view. The loading flag is shared
 * by onVisible, onNewsLoaded and showError. A category must be set through setTab or setCategory
 * before any load; app and cache are assigned after construction by CategoryPresenterInjector.
 */
package app.category;

import config.AdsConfig;
import app.util.AnalyticsLogger;
import app.util.DeviceUtils;

import logging.Logger;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.models.ads.AdUnit;
import hr.dalnobex.indexme.models.ads.AdUnits;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.TabCategory;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.news.NewsItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import listing.NewsView;
import okhttp3.OkHttpClient;

import app.news.loader.NewsRepository;

import app.news.view.NewsListView;

public class CategoryPresenter implements CategoryView, NewsListView {
	private Category category;
	// 0 = latest articles, 1 = most read articles
	private int listingType;
	/**
	 * Keeps onVisible from starting a second page-1 load; set there, cleared only when page 1
	 * arrives or showError runs.
	 */
	private boolean loading;

	/**
	 * Not set by the constructor; removeCachedUrls reads its response cache.
	 */
	OkHttpClient cache;
	private NewsView view;
	private NewsRepository pageLoader;

	private TabCategory tabCategory;

	/**
	 * Injected as well; showError uses it for the network check.
	 */
	App app;

	public CategoryPresenter(NewsView view, NewsRepository pageLoader) {
		this.view = view;
		this.pageLoader = pageLoader;
	}

	// Drops cached responses for this category's current listing so it is fetched fresh
	private void removeCachedUrls() {
		String url;
		if (listingType == 0) {
			url = "articles/latest";
		} else {
			url = "articles/most-read";
		}

		try {
			Iterator<String> urlIter = cache.cache().urls();

			while (urlIter.hasNext()) {
				String urlFromCache = urlIter.next();

				// Substring match, so every cached page of this listing is dropped regardless of
				// its page parameter.
				if (urlFromCache.contains(url + "?categoryId=" + category.id())) {
					// Removing through OkHttp's cache URL iterator evicts that entry from the
					// cache.
					urlIter.remove();
					Logger.log("Retrofit cache : removed url : %s", urlFromCache);
				}

			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * One analytics event per delivered page, tagged with category and page number.
	 */
	private void trackPageLoaded(int categoryId, int pageId) {
		Map<String, Object> eventData = new HashMap<>();
		eventData.put("category_id", categoryId);
		eventData.put("page_id", pageId);
		AnalyticsLogger.sendEvent(AnalyticsLogger.createEvent("CATEGORY_PAGE_LOADED", eventData));
	}

	@Override
	public void loadPage(int page) {
		// Follows the last listing type used; a value other than 0 or 1 loads nothing.
		if (listingType == 0) {
			loadLatest(page);
		} else if (listingType == 1) {
			loadMostRead(page);
		}
	}

	@Override
	public void setTab(TabCategory tabCategory) {
		this.tabCategory = tabCategory;
		// Keeps category in step with the tab, whose indicator color updateIndicatorColor reads.
		this.category = tabCategory.getCategory();
	}

	/**
	 * Repository callback: builds the rows for one page, inserting ad placeholder rows, and hands
	 * them to the view; loadType is not read.
	 */
	@Override
	public void onNewsLoaded(ArrayList<News> newsList, int page, String loadType) {

		AdUnits adUnits = category.adUnits();

		AdUnit adUnitSection = null;

		boolean hasAdSections = adUnits != null;

		if (hasAdSections) {
			adUnitSection = listingType == 1 ? adUnits.getMostReadListingSection() : adUnits.getLatestNewsListingSection();
		}

		// Ads need both a start index and an offset, the global ads switch, and a category other
		// than id 1516.
		boolean placeAds = (adUnitSection != null &&
				adUnitSection.getStartAfterIndex() != null &&
				adUnitSection.getOffset() != null && category.id() != 1516) && AdsConfig.adsEnabled;

		ArrayList<NewsItem> newsToShow = new ArrayList<>();

		if (!newsList.isEmpty()) {

			for (int i = 0; i < newsList.size(); i++) {

				if (placeAds) {

					// Position across all pages (15 items per page); an ad row goes in after
					// startAfterIndex and then after every offset items
					int currentItemPosition = ((page - 1) * 15) + i;

					boolean showAdOnPosition;

					// Positions count news items only, not ad rows already inserted.
					boolean showFirstAd  = currentItemPosition == adUnitSection.getStartAfterIndex() + 1;

					// Example: startAfterIndex 2, offset 5 puts ads before positions 3 (first ad),
					// 8, 13, 18 and so on; position 18 is item 3 of page 2.
					if (currentItemPosition >= (adUnitSection.getStartAfterIndex() + 1 + adUnitSection.getOffset())) {
						int nextIndex = currentItemPosition - 1;
						showAdOnPosition =
								(nextIndex - adUnitSection.getStartAfterIndex()) % adUnitSection.getOffset() == 0;
					} else {
						showAdOnPosition = false;
					}
					if (showFirstAd || showAdOnPosition) {
						// Placeholder row known only by its ad layout, added before the news item
						// at this position.
						NewsItem newsItem = new NewsItem(R.layout.layout_news_ad_view_horizontal);
						newsToShow.add(newsItem);
					}
				}
				News news = newsList.get(i);

				NewsItem newsItem = new NewsItem(news);
				newsToShow.add(newsItem);
			}

		}

		// Both progress indicators are hidden whichever page arrived.
		view.hideProgress();
		view.hideLoadMoreProgress();

		view.addNews(newsToShow);
		view.onNewsAdded();

		// Only page 1 ends a refresh, may show the empty view and clears loading; an empty page
		// adds no ad rows since the loop does not run.
		if (page == 1) {

			view.stopRefreshing();

			if (newsToShow.isEmpty()) {
				view.showEmptyView();
			}

			loading = false;
		}

		trackPageLoaded(category.id(), page);
	}


	@Override
	public Category getCategory() {
		return category;
	}

	@Override
	public void updateIndicatorColor() {

		// Needs setTab first; setCategory alone leaves tabCategory unset.
		view.setIndicatorColor(tabCategory.getIndicatorColor());
	}

	@Override
	public void openArticle(News news) {

		view.openArticle(news, listingType);
	}

	@Override
	public void onVisible() {
		// loading is reset on success of page 1 and on any error, so a failed reload can be retried.
		if (!loading) {
			loading = true;

			// Evicting cached pages first makes this page-1 reload go to the network instead of
			// the response cache.
			removeCachedUrls();

			// Reloads the last active listing; a new presenter has listingType 0, so latest.
			if (listingType == 0) {
				loadLatest(1);
			} else if (listingType == 1) {
				loadMostRead(1);
			}

		}
	}

	@Override
	public void cancelRequests() {
		pageLoader.clear();
	}


	@Override
	public void showAdUnits() {
		view.showAdUnits(category.adUnits());
	}

	@Override
	public AdUnit getBottomStickyAdUnit() {

		// Null when the category has no ad units at all.
		if (category.adUnits() == null) {
			return null;
		}

		return category.adUnits().getCategoryListingBottomSticky();
	}

	@Override
	public void showError(String errorMessage) {
		loading = false;

		view.hideProgress();
		view.stopRefreshing();
		view.hideLoadMoreProgress();

		// Error views replace the list only when it holds three items or fewer; otherwise loaded
		// items stay visible.
		if (view.getItemCount() <= 3) {
			// Separates offline from other failures using the injected app; errorMessage is not
			// read.
			if (!DeviceUtils.isNetworkAvailable(app)) {
				view.showNoInternetView();
			} else {
				view.showErrorView();
			}
		}
	}

	@Override
	public void trackEvent(String string) {
		// The event name comes from the caller; only the category id is attached.
		Map<String, Object> eventData = new HashMap<>();
		eventData.put("category_id", category.id());
		AnalyticsLogger.sendEvent(AnalyticsLogger.createEvent(string, eventData));
	}

	@Override
	public void loadMostRead(int page) {
		// Recorded first so later onVisible, loadPage and onNewsLoaded calls follow the most-read
		// list.
		listingType = 1;

		// Page 1 resets the list and every state view; later pages only show the bottom progress.
		if (page == 1) {
			view.clearNews();
			view.hideEmptyView();
			view.hideErrorView();
			view.hideNoInternetView();
			view.showProgress();
		} else {
			view.showLoadMoreProgress();
		}

		int categoryId = category.id();
		// The presenter goes in as the NewsListView callback, so results come back through
		// onNewsLoaded or showError.
		pageLoader.loadMostReadNews(categoryId, page, this);
	}

	@Override
	public void setCategory(Category category) {
		// Replaces only the category; tabCategory stays as it was.
		this.category = category;
	}

	@Override
	public void loadLatest(int page) {

		// Recorded first, so later reloads and ad-section choice follow the latest list.
		listingType = 0;

		if (page == 1) {
			view.clearNews();
			view.hideEmptyView();
			view.hideErrorView();
			view.hideNoInternetView();
			view.showProgress();
		} else {
			view.showLoadMoreProgress();
		}

		int categoryId = category.id();

		pageLoader.loadLatestNews(categoryId, page, this);
	}
}
