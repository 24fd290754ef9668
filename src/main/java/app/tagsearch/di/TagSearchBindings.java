/*
 * Module that holds the tag search view given at construction and exposes it. Its three bindings
 * return their argument unchanged under an interface type, so ContentRepository, TagRepositoryImpl
 * and TagSearchPresenterImpl can be requested as NewsCallbacks, TagRepository and
 * TagSearchPresenter.
 */
package app.tagsearch.di;

import app.news.callbacks.NewsCallbacks;
import content.ContentRepository;
import tagsearchpresenter.TagSearchPresenterImpl;
import tags.TagRepository;
import tags.TagRepositoryImpl;
import tagsearchpresenter.TagSearchView;
import tagsearchpresenter.TagSearchPresenter;

public class TagSearchBindings {

    private TagSearchView component;

    public TagSearchBindings(TagSearchView component) {
        this.component = component;
    }

    NewsCallbacks bindInteractor(ContentRepository comp) {
        return comp;
    }

    TagRepository bindTagRepository(TagRepositoryImpl impl) {
        return impl;
    }

    TagSearchPresenter bindRouter(TagSearchPresenterImpl presenter) {
        return presenter;
    }

    TagSearchView getComponent() {
        return component;
    }
}
