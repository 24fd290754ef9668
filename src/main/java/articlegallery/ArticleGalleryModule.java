/*
 * Maps concrete classes onto the interfaces the gallery's presenter and activity depend on. Each
 * method returns either its argument or the held activity, unchanged.
 */
package articlegallery;

import app.news.loader.NewsRepository;
import app.news.loader.RemoteNewsLoader;
import app.news.presenter2.ArticleNewsPresenter;
import app.news.presenter2.NewsPresenter;
import app.news.view.NewsArticleView;

import hr.dalnobex.indexme.article.activity.gallery.view.ArticleActivity;

/**
 * Module of the article gallery (ArticleActivity): the activity is the pager presenter's view.
 */
public class ArticleGalleryModule {
    private final ArticleActivity activity;

    public ArticleGalleryModule(ArticleActivity activity) {
        this.activity = activity;
    }

    NewsArticleView provideView() {
        return activity;
    }

    /**
     * Wherever NewsRepository is injected in this subcomponent, articles come from
     * RemoteNewsLoader.
     */
    NewsRepository provideArticlesRepository(RemoteNewsLoader loader) {
        return loader;
    }

    NewsPresenter providePresenter(ArticleNewsPresenter presenter) {
        return presenter;
    }
}
