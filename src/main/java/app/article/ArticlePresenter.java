/*
 * Drives one article screen: setArguments stores the ids, category and referrer and registers a
 * preference listener, then loadArticle asks the tracker to fetch the article and passes this
 * presenter as the callback. The tracker's results come back through showArticle, showError and
 * the show*News methods, each of which turns model data into ordered recycler items for the view.
 * onPageFinished runs after the article page has rendered; it adds the ad item and starts the
 * most-read, Midas and related news loads. app, preferenceManager, authorFormatter and
 * authorsParser are filled in by ArticlePresenterInjector after construction. setHandler must be
 * called before loadArticle.
 */
package app.article;

import comments.ArticleItemsView;
import app.article.comments.CommentsUiState;
import app.article.comments.StateFactory;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;
import android.os.Handler;

import authors.AuthorFormatter;
import authors.AuthorsParser;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.article.fragment.models.AdsRecyclerItem;
import hr.dalnobex.indexme.article.fragment.models.ArticleImage;
import hr.dalnobex.indexme.article.fragment.models.ArticleTitle;
import hr.dalnobex.indexme.article.fragment.models.RecyclerBaseItem;
import hr.dalnobex.indexme.article.fragment.models.TagRecyclerItem;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.ads.AdUnit;
import hr.dalnobex.indexme.models.articles.Article;
import hr.dalnobex.indexme.models.articles.ArticleContent;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.containers.ArticleContainer;
import hr.dalnobex.indexme.models.news.MidasNews;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.category2.TagMapper;
import app.news.presenter.NewsView;
import config.AdsConfig;
import app.util.AnalyticsLogger;
import app.util.DeviceUtils;
import logging.Logger;
import newsdisplay.NewsDisplay;

public class ArticlePresenter implements ArticleView, NewsDisplay {
    App app;
    AuthorFormatter authorFormatter;
    AuthorsParser authorsParser;
    private int articleId;
    /**
     * Null until showArticle runs; loadArticle fetches only while it is null, so once an article
     * is shown, reload does nothing further.
     */
    private Article article;
    /**
     * Comes from setArguments; when it is 0, showArticle replaces it with the article's root
     * category id.
     */
    private int categoryId;
    private Category category;
    private boolean commentsEnabled;
    private int commentThreadId;
    private String referrer;
    private int sourceId;
    /**
     * Kept so that onNewsClicked can hand the whole section list to the detail screen together
     * with the clicked item.
     */
    private ArrayList<News> relatedNews;
    private ArrayList<News> mostRecentNews;
    /**
     * Limits trackArticleView to a single read event; onArticleOpened clears it so that the next
     * open can be tracked again.
     */
    private boolean trackedView;
    private ArrayList<TagItem> tags;
    private Handler handler;
    /**
     * Set by loadArticle and read by onPageFinished, which logs the elapsed load time.
     */
    private long startTimeMillis;
    private final NewsView tracker;
    private final ArticleItemsView view;
    SharedPreferenceRepository preferenceManager;
    /**
     * Holds the method reference that setArguments registers, so the same listener object stays
     * referenced while it is registered.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    /**
     * Comments UI state published as a flow; it starts as CommentsUiState's EMPTY value and is
     * rebuilt by refreshUserState.
     */
    MutableStateFlow<CommentsUiState> userState;

    /**
     * Only the view and the tracker arrive through the constructor; every other collaborator is
     * injected afterwards, so none of them may be used here.
     */
    ArticlePresenter(ArticleItemsView articleInteractor, NewsView newsTracker) {
        this.tags = new ArrayList<>();
        this.view = articleInteractor;
        this.tracker = newsTracker;
        this.userState = StateFactory.INSTANCE.createState(CommentsUiState.Companion.getEMPTY());
    }

    /**
     * Login status is derived from the access token being present, so a change to that key is the
     * only one that needs the comments state rebuilt; all other keys are ignored.
     */
    private void onPreferenceChanged(SharedPreferences prefs, String key) {
        if ("access_token".equals(key)) {
            refreshUserState();
        }
    }

    private void showAds() {
        ArrayList<RecyclerBaseItem> adsItems = new ArrayList<>();
        // Ads need a category with ad units, categoryId other than 1516, a non-adult article and
        // AdsConfig.adsEnabled.
        if (this.category != null && this.category.adUnits() != null && this.categoryId != 1516 && !this.article.adult() && AdsConfig.adsEnabled) {
            // The first article unit is preferred, and the second unit is used only when the first
            // is absent.
            AdUnit adUnit = this.category.adUnits().getArticleOne();
            if (adUnit == null) {
                adUnit = this.category.adUnits().getArticleTwo();
            }
            // When ads are allowed but neither unit exists, displayAds is not called at all.
            if (adUnit != null) {
                adsItems.add(new AdsRecyclerItem(2131558447, -1, adUnit));
                this.view.displayAds(adsItems);
            }
        } else {
            // When ads are not allowed, the view still gets a one-item list whose unit is null.
            adsItems.add(new AdsRecyclerItem(2131558447, -1, null));
            this.view.displayAds(adsItems);
        }
        // The id of a category passed in wins over the stored categoryId.
        int categoryId = this.category == null ? this.categoryId : this.category.id();
        // These three loads run whatever happened with the ads above, and each one reports back to
        // this presenter's matching show method.
        this.tracker.loadMostReadNews(categoryId, this.articleId, this);
        this.tracker.loadMidasNews(categoryId, this.articleId, this);
        this.tracker.loadRelatedNews(this.articleId, this);
    }

    private void showLoading() {
        this.view.displayLoading();
    }

    @Override // app.article.ArticleView
    public int getCommentThreadId() {
        return this.commentThreadId;
    }

    /**
     * Dereferences article, so it assumes showArticle already ran. The elapsed time is
     * measured from startTimeMillis set in loadArticle.
     */
    @Override
    public void onPageFinished() {
        Logger.log("ArticlePresenter Time for loading article  %s  : %d ms ", ArticlePresenter.this.article.title(), System.currentTimeMillis() - ArticlePresenter.this.startTimeMillis);
        Logger.log("Article fragment %s : webView finished loading", this);
        this.view.hideLoading();
        // Ads and the news sections are requested only from here, after the page has finished
        // loading.
        showAds();
    }

    @Override
    public void showRelatedNews(ArrayList<News> news) {
        this.relatedNews = news;
        if (this.relatedNews != null) {
            ArrayList<RecyclerBaseItem> items = new ArrayList<>();
            if (this.relatedNews.isEmpty()) {
                this.view.displayRelatedNews(items);
                return;
            }
            items.add(new RecyclerBaseItem(2131558469, 2, Integer.valueOf(2131886669)));
            Iterator iterator = this.relatedNews.iterator();
            while (iterator.hasNext()) {
                News newsItem = (News) iterator.next();
                items.add(new RecyclerBaseItem(2131558468, 2, newsItem));
            }
            this.view.displayRelatedNews(items);
        }
    }

    @Override // app.article.ArticleView
    public void onArticleOpened() {
        // Reset first, so that the trackArticleView call that follows this open sends a read
        // event.
        this.trackedView = false;
        this.view.trackArticleOpen(this.articleId, this.categoryId, this.referrer);
        this.tracker.sendArticleOpenEvent(this.articleId);
    }

    @Override // app.article.ArticleView
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void showMostReadNews(ArrayList<News> news) {
        this.mostRecentNews = news;
        if (this.mostRecentNews != null) {
            ArrayList<RecyclerBaseItem> items = new ArrayList<>();
            if (this.mostRecentNews.isEmpty()) {
                this.view.displayMostRecentNews(items);
                return;
            }
            items.add(new RecyclerBaseItem(2131558469, 1, Integer.valueOf(2131886667)));
            Iterator iterator = this.mostRecentNews.iterator();
            while (iterator.hasNext()) {
                News newsItem = (News) iterator.next();
                items.add(new RecyclerBaseItem(2131558468, 1, newsItem));
            }
            this.view.displayMostRecentNews(items);
        }
    }

    public boolean isUserLoggedIn() {
        // A user counts as logged in whenever the repository returns any non-null access token.
        return this.preferenceManager.getAccessToken() != null;
    }

    public void setCommentThreadId(int commentThreadId) {
        this.commentThreadId = commentThreadId;
    }

    @Override // app.article.ArticleView
    public void reload() {
        loadArticle();
    }

    @Override // app.article.ArticleView
    public void share() {
        // Does nothing until showArticle has stored an article.
        if (this.article != null) {
            this.view.shareArticle(this.article.title(), this.article.articleUrl());
        }
    }

    @Override // app.article.ArticleView
    public void onTagFollowChanged(TagItem item, boolean followed) {
        this.view.updateTagFollow(item, followed);
    }

    @Override // app.article.ArticleView
    public void refreshUserState() {
        CommentsUiState state = new CommentsUiState(
                ((CommentsUiState) this.userState.getValue()).getId(),
                ((CommentsUiState) this.userState.getValue()).getTextInput(),
                ((CommentsUiState) this.userState.getValue()).getReplyTextInput(),
                ((CommentsUiState) this.userState.getValue()).getLikesCount(),
                ((CommentsUiState) this.userState.getValue()).getDislikesCount(),
                ((CommentsUiState) this.userState.getValue()).getRepliesCount(),
                ((CommentsUiState) this.userState.getValue()).getAuthorProfileImage(),
                ((CommentsUiState) this.userState.getValue()).getAuthorProfileInitials(),
                ((CommentsUiState) this.userState.getValue()).getAuthorName(),
                ((CommentsUiState) this.userState.getValue()).getTimestamp(),
                ((CommentsUiState) this.userState.getValue()).getHasReplies(),
                isUserLoggedIn(),
                ((CommentsUiState) this.userState.getValue()).getSortTypes(),
                ((CommentsUiState) this.userState.getValue()).getSelectedSortType(),
                ((CommentsUiState) this.userState.getValue()).getCommentsList(),
                ((CommentsUiState) this.userState.getValue()).getRemainingCommentsCount(),
                ((CommentsUiState) this.userState.getValue()).getCommentsCount(),
                ((CommentsUiState) this.userState.getValue()).getShowReplyInput(),
                ((CommentsUiState) this.userState.getValue()).getShouldResetRepliesVisibility(),
                ((CommentsUiState) this.userState.getValue()).getShowCommentErrorMessage(),
                ((CommentsUiState) this.userState.getValue()).getShowReplyErrorMessage(),
                ((CommentsUiState) this.userState.getValue()).getSelectedReplyId(),
                ((CommentsUiState) this.userState.getValue()).getLastPostedCommentId(),
                ((CommentsUiState) this.userState.getValue()).isLoading()
        );
        this.userState.setValue(state);
    }

    @Override // app.article.ArticleView
    public void onTagClicked(TagItem tag, boolean followed) {
        // The view is marked first and the analytics event follows; the followed flag is passed
        // through to updateTagState unchanged.
        this.view.markTagClicked(tag);
        Map<String, Object> params = new HashMap<>();
        params.put("tag_id", tag.id());
        AnalyticsLogger.sendEvent(AnalyticsLogger.createEvent("ARTICLE_ON_TAG_CLICKED", params));
        this.view.updateTagState(tag, followed);
    }

    @Override // lifecycle.LifecycleAware
    public void clearTracking() {
        this.tracker.clear();
    }

    @Override // app.article.ArticleView
    public void loadArticle() {
        if (this.article == null) {
            // Starting point for the load-time log in onPageFinished.
            this.startTimeMillis = System.currentTimeMillis();
            showLoading();
            // Limits how long the loading indicator stays up: hideLoading runs 3000 ms later even
            // if no tracker callback has arrived. This throws if setHandler was not called first.
            this.handler.postDelayed(this.view::hideLoading, 3000L);
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date currentDate = new Date();
            // Adds exactly 24 hours of milliseconds, so nextDate is the day after date, both
            // formatted as yyyy-MM-dd in the device locale.
            Date nextDay = new Date(currentDate.getTime() + TimeUnit.DAYS.toMillis(1));

            String date = dateFormat.format(currentDate);
            String nextDate = dateFormat.format(nextDay);

            // The reader's tag subscriptions are keyed by the device's push (Firebase) token, so that
            // token identifies the user whose tags come with the article.
            this.tracker.loadArticle(this.categoryId, this.articleId, date, nextDate, this.preferenceManager.getFirebaseToken(), this);
        }
    }

    @Override
    public void showArticle(ArticleContainer container) {
        // The whole item list is rebuilt on each call, and the tags are replaced, not merged.
        this.article = container.getArticle();
        this.commentThreadId = container.getArticle().commentThreadId();
        this.commentsEnabled = container.getArticle().commentsEnabled();
        this.tags.clear();
        this.tags.addAll(container.getTagItems());
        int threadId = container.getArticle().commentThreadId();
        if (threadId != 0) {
            setCommentThreadId(threadId);
        }
        // A categoryId of 0 means none was passed in, so the root category's id is used for the
        // later ad checks and tracking.
        if (this.categoryId == 0 && this.article.rootCategory() != null) {
            this.categoryId = this.article.rootCategory().id();
        }
        ArrayList<RecyclerBaseItem> articleItems = new ArrayList<>();
        List<String> authorNames = this.authorsParser.parseNames(this.article.authorsList());
        // Up to the first three parsed author names are passed separately, with null for any that
        // are missing; two names, for example, give a null third slot.
        ArticleTitle articleTitle = new ArticleTitle(this.article.title(), this.authorFormatter.format(this.article.authorsList(), this.article.authorsString()), this.article.lastUpdateText(), authorNames.isEmpty() ? null : authorNames.get(0), authorNames.size() > 1 ? authorNames.get(1) : null, authorNames.size() > 2 ? authorNames.get(2) : null);
        articleItems.add(new RecyclerBaseItem(2131558449, -1, articleTitle));
        // Whenever a mobile image URL exists, both the mobile image and its credits are used;
        // otherwise the desktop pair is used, and the flag tells ArticleImage which pair it got.
        boolean isMobile = this.article.imageUrlMobile() != null;
        String imageUrl = isMobile ? this.article.imageUrlMobile() : this.article.imageUrl();
        ArticleImage articleImage = new ArticleImage(imageUrl, isMobile ? this.article.imageCreditsMobile() : this.article.imageCredits(), isMobile);
        articleItems.add(new RecyclerBaseItem(2131558448, -1, articleImage));
        ArticleContent articleContent = new ArticleContent(this.article.text(), this.article.androidExternalSource());
        articleItems.add(new RecyclerBaseItem(2131558446, -1, articleContent));
        // Same category-id, adult and AdsConfig rule as showAds, but with no ad-unit check; this
        // item always carries a null unit.
        if (this.categoryId != 1516 && !this.article.adult() && AdsConfig.adsEnabled) {
            articleItems.add(new AdsRecyclerItem(2131558465, 3, null));
        }
        // Article tags are checked against the followed tags from the container; the header and
        // the tag row are added only when at least one tag is left.
        ArrayList tagsList = TagMapper.toCheckedTags(this.article.tags(), this.tags);
        if (!tagsList.isEmpty()) {
            articleItems.add(new RecyclerBaseItem(2131558474, -1, null));
            articleItems.add(new TagRecyclerItem(2131558472, 1, tagsList));
        }
        articleItems.add(new RecyclerBaseItem(2131558451, -1, null));
        // These trailing items carry the same second arguments, 1, 4 and 2, that showMostReadNews,
        // showMidasNews and showRelatedNews use for their items.
        articleItems.add(new RecyclerBaseItem(2131558465, 1, null));
        articleItems.add(new RecyclerBaseItem(2131558465, 4, null));
        articleItems.add(new RecyclerBaseItem(2131558465, 2, null));
        this.view.displayArticle(articleItems);
    }

    @Override // app.article.ArticleView
    public void onDestroy() {
        this.view.setupRecycler();
    }

    @Override // app.article.ArticleView
    public AdUnit getBottomAdUnit() {
        // Returns null when no category was passed in or the category has no ad units.
        if (this.category == null || this.category.adUnits() == null) {
            return null;
        }
        return this.category.adUnits().getArticleBottomSticky();
    }

    @Override
    public void showError(String preferenceResourceName) {
        this.view.hideLoading();
        if (!DeviceUtils.isNetworkAvailable(this.app)) {
            this.view.showOffline();
        } else {
            this.view.hideOffline();
        }
    }

    @Override // app.article.ArticleView
    public boolean areCommentsEnabled() {
        return this.commentsEnabled;
    }

    @Override // app.article.ArticleView
    public void onNewsClicked(News news, int newsType) {
        ArrayList<News> dataList;
        String eventName;
        // Type 1 uses the most-read list and type 2 the related list. Any other type, such as the
        // 4 used for Midas items, opens with an empty list and sends no analytics event.
        if (newsType == 1) {
            dataList = this.mostRecentNews;
            eventName = "ARTICLE_MOST_RECENT_NEWS_CLICK";
        } else if (newsType == 2) {
            dataList = this.relatedNews;
            eventName = "ARTICLE_RELATED_NEWS_CLICK";
        } else {
            dataList = new ArrayList<>();
            eventName = null;
        }
        if (eventName != null) {
            HashMap eventParams = new HashMap();
            eventParams.put("clicked_article_id", news.id());
            AnalyticsLogger.sendEvent(AnalyticsLogger.createEvent(eventName, eventParams));
        }
        this.view.openNewsDetail(news, 1, dataList, this.sourceId, this.categoryId, this.category);
    }

    @Override
    public void showMidasNews(List<MidasNews> midasNews) {
        if (midasNews != null) {
            ArrayList<RecyclerBaseItem> items = new ArrayList<>();
            if (midasNews.isEmpty()) {
                this.view.displayMidasNews(items);
                return;
            }
            items.add(new RecyclerBaseItem(2131558469, 4, Integer.valueOf(2131886555)));
            Iterator iterator = midasNews.iterator();
            while (iterator.hasNext()) {
                MidasNews news = (MidasNews) iterator.next();
                items.add(new RecyclerBaseItem(2131558468, 4, news));
            }
            this.view.displayMidasNews(items);
        }
    }

    @Override // app.article.ArticleView
    public void onScrolledToBottom() {
        // Sent on every call; nothing here limits it to once per article.
        HashMap eventParams = new HashMap();
        eventParams.put("article_id", Integer.valueOf(this.articleId));
        eventParams.put("category_id", Integer.valueOf(this.categoryId));
        AnalyticsLogger.sendEvent(AnalyticsLogger.createEvent("ARTICLE_SCROLLED_TO_BOTTOM", eventParams));
    }

    @Override // app.article.ArticleView
    public void setArguments(int categoryId, int sourceId, Category category, int articleId, String referrer) {
        this.categoryId = categoryId;
        this.sourceId = sourceId;
        this.category = category;
        this.articleId = articleId;
        this.referrer = referrer;
        // Each call creates and registers a listener, which needs preferenceManager to be injected
        // already.
        this.preferenceListener = this::onPreferenceChanged;
        this.preferenceManager.registerOnSharedPreferenceChangeListener(this.preferenceListener);
    }

    @Override // app.article.ArticleView
    public void trackArticleView() {
        // Sends the read event at most once between onArticleOpened calls.
        if (!this.trackedView) {
            this.view.trackArticleRead(this.articleId, this.categoryId, this.referrer);
            this.trackedView = true;
        }
    }
}
