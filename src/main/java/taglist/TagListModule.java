/*
 * Module for the tag list screen. The screen instance is fixed at construction and returned by
 * provideView. The other methods hand a concrete object on as the interface its consumers ask for.
 * Each provide method is package-private and is reached through its matching provider class, which
 * rejects a null return.
 */
package taglist;

import app.news.callbacks.NewsCallbacks;
import app.news.loader.NewsRepository;
import app.news.loader.RemoteNewsLoader;
import app.tags.presenter.TagPresenter;
import app.tags.presenter.TagView;

import content.ContentRepository;

import tags.TagRepository;
import tags.TagRepositoryImpl;

import taglistview.TagListView;

/**
 * Holds the screen and binds each implementation to the interface the tag presenter uses; every
 * provide method returns its argument unchanged.
 */
public class TagListModule {

    private final TagListView view;

    public TagListModule(TagListView view) {
        this.view = view;
    }

    TagListView provideView() {
        return view;
    }

    NewsRepository provideArticlesRepository(RemoteNewsLoader loader) {
        return loader;
    }

    NewsCallbacks provideContentRepository(ContentRepository repository) {
        return repository;
    }

    TagRepository provideTokenRepository(TagRepositoryImpl repository) {
        return repository;
    }

    TagView providePresenter(TagPresenter presenter) {
        return presenter;
    }
}
