package app.news.presenter2;

import app.drawer.BasePresenter;
import logging.Logger;
import app.news.view.NewsListView;
import app.util.AnalyticsLogger;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import app.news.callbacks.NewsCallbacks;
import app.news.loader.NewsRepository;
import app.news.view.NewsArticleView;

import java.util.ArrayList;
import java.util.List;

public class ArticleNewsPresenter extends BasePresenter implements NewsPresenter, NewsListView {

    NewsArticleView view;
    NewsRepository repository;
    private int sourceType;
    private int categoryId;
    private Category category;
    private int tagId;
    private int page;
    private int displayPage;
    private String keyword;
    private List tags;
    private boolean loading;
    // while set, navigation events are not tracked
    private boolean suppressTracking = false;
    private boolean navigationClick;

    public ArticleNewsPresenter(NewsArticleView view, NewsCallbacks newsCallbacks) {
        super(view, newsCallbacks);
        this.view = view;
    }

    /**
     * page becomes the next page to request, one past the page just delivered.
     */
    @Override
    public void onNewsLoaded(ArrayList list, int page, String keyword) {
        Logger.log("Article pager news : loaded news for  category : %d, by page : %d", categoryId, this.page);
        this.page = page + 1;
        loading = false;
        view.showRightArrow();
        view.setArticles(list);
    }

    @Override
    public void refresh() {
        if (displayPage == 0) {
            suppressTracking = false;
        } else {
            suppressTracking = true;
        }
        view.showArticlePager(categoryId, category, tagId, displayPage, tags);
        setCurrentPage(displayPage);

    }

    /**
     * With a category, it is opened again through the drawer event; with none, the view goes back
     * to the main screen.
     */
    @Override
    public void retryLoad() {
        if (category != null)
            onCategoryClick(category);
        else
            view.openMainScreen();
    }

    @Override
    public void setNavigationClick(boolean isNavigationClick) {
        this.navigationClick = isNavigationClick;
    }

    /**
     * Source 0 loads by category, 1 the category's most-read news, 2 searches the keyword, 15
     * items per page. Any other value sends no request and leaves loading set.
     */
    public void fetchNews() {
        loading = true;
        Logger.log("Article pager news : getting news for  category : %d, by page : %d", categoryId, page);
        switch (sourceType) {
            case 0:
                repository.loadLatestNews(categoryId, page, this);
                break;
            case 1:
                repository.loadMostReadNews(categoryId, page, this);
                break;
            case 2:
                repository.loadNewsByQuery(keyword, page, 15, this);
                break;
        }
    }

    /**
     * Pages hold 15 items. After page 1 arrives, page is 2, so positions 1..15 (ceil = 1) trigger
     * the fetch. The loading flag blocks duplicate requests until a result or failure arrives.
     */
    @Override
    public void onItemVisible(int position) {
        // Loads the next page once the end of the loaded content is reached
        boolean scrolledToEnd = (int) Math.ceil(position / (float) 15) == page - 1;
        if (scrolledToEnd && !loading)
            fetchNews();
    }

    /**
     * A null category shows the logo with no URL. Root categories (rootCategoryId 0) show their
     * logo, and subcategories show their title.
     */
    @Override
    public void showHeader() {
        if (category == null) {
            view.showCategoryLogo(null);
        } else if (category.rootCategoryId() == 0) {
            view.showCategoryLogo(category.logoUrl());
        } else {
            view.showCategoryTitle(category.title());
        }

    }

    @Override
    public void showError() {
        view.setStatusColor(tagId);
    }

    /**
     * Clears loading so a later onItemVisible can request the same page again.
     */
    @Override
    public void showError(String error) {
        loading = false;
    }

    @Override
    public void configure(int sourceType, int categoryId, Category category, int tagId, int displayPage, int page, String keyword, List tags) {
        this.sourceType = sourceType;
        this.categoryId = categoryId;
        this.category = category;
        this.tagId = tagId;
        this.page = page;
        this.keyword = keyword;

        this.displayPage = displayPage;
        // A null tags list is stored as an empty list, so view.setupPages never receives null.
        if (tags == null) {
            this.tags = new ArrayList();
        } else {
            this.tags = tags;
        }
    }

    @Override
    public void setCurrentPage(int page) {
        if (suppressTracking) {
            suppressTracking = false;
        }
        this.displayPage = page;
        view.scheduleSelection(page);

    }


    /**
     * A navigation click marks only the next event as a click. The flag is consumed here, and
     * later events are reported as slides.
     */
    @Override
    public void trackNavigation() {
        if (!suppressTracking) {
            String type = "ARTICLE_NEWS_SLIDE";
            if (navigationClick) {
                navigationClick = false;
                type = "ARTICLE_NEWS_NAVIGATION_CLICK";
            }
            AnalyticsLogger.sendEvent(AnalyticsLogger.createEvent(type, null));
        }
    }

    /**
     * The stored access token changed: the drawer's last entry (login or logout) follows it.
     */
    @Override
    public void updateLoginState() {
        rebuildStoredDrawer();
    }

    /**
     * The screen goes to the main screen, which shows its own category: this one is dropped with
     * any page request still running.
     */
    @Override
    public void resetCategory() {
        repository.clear();
        loading = false;
        category = null;
    }

    /**
     * The screen got a new intent and is configured again: a page request for the previous list is
     * dropped, so it neither lands in the new pager nor blocks the new list's requests.
     */
    @Override
    public void refreshCategory() {
        repository.clear();
        loading = false;
    }

    /**
     * The contact entry can change what the drawer shows, so it is rebuilt.
     */
    @Override
    public void changeCustomCategory(CustomCategory category) {
        rebuildStoredDrawer();
    }

    /**
     * The drawer has closed: the status bar, blended while it slid, takes the screen's colour again.
     */
    @Override
    public void closeCategory() {
        view.setStatusColor(tagId);
    }

    /**
     * Any custom entry (send news, contact, login) may change the login entry's text.
     */
    @Override
    public void closeCustomCategory(CustomCategory category) {
        rebuildStoredDrawer();
    }

    /**
     * Runs once the screen is set up. Opened without articles, the pager has no page to reach the
     * end of, so the category's first page is requested here.
     */
    @Override
    public void loadCategory() {
        if (tags.isEmpty() && !loading)
            fetchNews();
    }
}
