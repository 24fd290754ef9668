package app.tagsearch.di;

import news.NewsCallbacks;
import news.NewsCallbacksImpl;
import searchpresenter.TagSearchPresenter;
import tags.TagRepository;
import tags.TagRepositoryImpl;
import tagsearch.TagSearchComponent;
import tagsearch.TagSearchRouter;

/**
 * Maps concrete types to the interfaces this screen depends on; each bind method returns its
 * argument unchanged.
 */
public class TagSearchBindings {

    /**
     * Held as given and handed back by getComponent.
     */
    private TagSearchComponent component;

    public TagSearchBindings(TagSearchComponent component) {
        this.component = component;
    }

    NewsCallbacks bindInteractor(NewsCallbacksImpl comp) {
        return comp;
    }

    TagRepository bindTagRepository(TagRepositoryImpl impl) {
        return impl;
    }

    TagSearchRouter bindRouter(TagSearchPresenter presenter) {
        return presenter;
    }

    TagSearchComponent getComponent() {
        return component;
    }
}
