/*
 * The bindings of the tag settings screen: the view passed to the constructor, and three plain
 * upcasts that the matching module factories call through.
 */
package tagsettings;

import app.news.callbacks.NewsCallbacks;

import content.ContentRepository;

import tags.TagRepository;
import tags.TagRepositoryImpl;

import app.tags.TagsPresenter;

/**
 * Holds the screen and binds each implementation to the interface the screen's presenter uses;
 * every provide method returns its argument unchanged.
 */
public class TagSettingsModule {

    private final TagSettingsView view;

    public TagSettingsModule(TagSettingsView view) {
        this.view = view;
    }

    TagSettingsView provideView() {
        return view;
    }

    NewsCallbacks provideContentRepository(ContentRepository repository) {
        return repository;
    }

    /**
     * Despite the method name, this binds TagRepositoryImpl as the TagRepository used by the
     * presenters.
     */
    TagRepository provideTokenRepository(TagRepositoryImpl repository) {
        return repository;
    }

    /**
     * Compiles only because TagsPresenter implements TagSettingsPresenter, so that relationship
     * must be kept.
     */
    TagSettingsPresenter providePresenter(TagsPresenter presenter) {
        return presenter;
    }
}
