/*
 * Bindings for one news tab built from a single fragment; the generated NewsModule_* factories
 * call these methods and reject null results.
 */
package news;

import app.category.CategoryPresenter;
import app.category.CategoryView;
import app.news.loader.NewsRepository;
import app.news.loader.RemoteNewsLoader;

import hr.dalnobex.indexme.news.fragment.view.NewsFragment;

import listing.NewsView;

/**
 * Module of one news tab: binds the fragment as the presenter's view, the remote loader as its
 * news repository.
 */
public class NewsModule {
    private final NewsFragment fragment;

    public NewsModule(NewsFragment fragment) {
        this.fragment = fragment;
    }

    NewsView provideView() {
        return fragment;
    }

    NewsRepository provideArticlesRepository(RemoteNewsLoader loader) {
        return loader;
    }

    /**
     * Binds CategoryPresenter under the CategoryView type, so whoever asks for CategoryView gets
     * the presenter.
     */
    CategoryView providePresenter(CategoryPresenter presenter) {
        return presenter;
    }
}
