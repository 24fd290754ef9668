/*
 * Defines the calls the article screen makes into its presenter: loading and reloading,
 * destruction, tracking, tag and news clicks, sharing, comments state and ad lookup. It also
 * extends BaseView, LifecycleAware and PageListener, and ArticlePresenter implements it.
 */
package app.article;

import android.os.Handler;

import mvp.BaseView;

import hr.dalnobex.indexme.models.ads.AdUnit;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.tag.TagItem;

import lifecycle.LifecycleAware;

import callbacks.PageListener;

public interface ArticleView extends BaseView, LifecycleAware, PageListener {
    boolean areCommentsEnabled();

    AdUnit getBottomAdUnit();

    int getCommentThreadId();

    void loadArticle();

    void onArticleOpened();

    void onDestroy();

    /**
     * Despite the parameter name, ArticlePresenter reads this argument as a news type, 1 or 2.
     */
    void onNewsClicked(News news, int position);

    void onScrolledToBottom();

    void onTagClicked(TagItem tagItem, boolean isEnabled);

    void onTagFollowChanged(TagItem tagItem, boolean isFollowed);

    void reload();

    void refreshUserState();

    void setArguments(int categoryId, int sourceId, Category category, int articleId, String referrer);

    void setHandler(Handler handler);

    void share();

    void trackArticleView();
}
