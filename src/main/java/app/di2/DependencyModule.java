/*
 * Supplies bindings that upcast implementations to their interfaces. Each package-private binding
 * method returns its argument unchanged, and getDataSource returns the SearchView given to the
 * constructor. The provider factories in this package call these methods.
 */
package app.di2;

import app.article2.ArticlePresenter;
import app.article2.SearchPresenter;
import tags.TagRepository;
import tags.TagRepositoryImpl;
import app.news.loader.NewsRepository;
import app.news.loader.RemoteNewsLoader;
import tag.presenter.SearchView;

public class DependencyModule {

    private SearchView dataSource;

    NewsRepository toPresenter(RemoteNewsLoader loader) {
        return loader;
    }

    SearchPresenter toConverter(ArticlePresenter presenter) {
        return presenter;
    }

    SearchView getDataSource() {
        return dataSource;
    }

    public DependencyModule(SearchView dataSource) {
        this.dataSource = dataSource;
    }

    TagRepository toInteractor(TagRepositoryImpl interactor) {
        return interactor;
    }
}
