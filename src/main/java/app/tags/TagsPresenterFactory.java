/*
 * Builds a TagsPresenter from seven raw providers; the unchecked-cast warnings are suppressed at
 * the class. Four providers supply the constructor arguments. DrawerPresenterInjector then sets
 * the app, resources and app preferences from the other three. Each call to get builds a new
 * presenter and calls every provider once.
 */
package app.tags;

import android.content.res.Resources;

import app.drawer.DrawerPresenterInjector;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import javax.inject.Provider;

import app.news.callbacks.NewsCallbacks;

import tags.TagRepository;

import tagsettings.TagSettingsView;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class TagsPresenterFactory implements Provider<TagsPresenter> {
    private final Provider view;
    private final Provider preferences;
    private final Provider dataSource;
    private final Provider tagRepository;
    private final Provider app;
    private final Provider resources;
    private final Provider appPreferences;

    public TagsPresenterFactory(Provider view, Provider preferences, Provider dataSource, Provider tagRepository, Provider app, Provider resources, Provider appPreferences) {
        this.view = view;
        this.preferences = preferences;
        this.dataSource = dataSource;
        this.tagRepository = tagRepository;
        this.app = app;
        this.resources = resources;
        this.appPreferences = appPreferences;
    }

    public static TagsPresenterFactory create(Provider view, Provider preferences, Provider dataSource, Provider tagRepository, Provider app, Provider resources, Provider appPreferences) {
        return new TagsPresenterFactory(view, preferences, dataSource, tagRepository, app, resources, appPreferences);
    }

    // A presenter made here has the constructor arguments but not the app, resources or app
    // preferences; only get sets those.
    public static TagsPresenter newInstance(TagSettingsView view, SharedPreferenceRepository preferences, NewsCallbacks dataSource, TagRepository tagRepository) {
        return new TagsPresenter(view, preferences, dataSource, tagRepository);
    }

    @Override
    public TagsPresenter get() {
        // Each provider is raw, so a value of the wrong type fails its cast with a
        // ClassCastException at this point.
        TagsPresenter instance = newInstance((TagSettingsView) this.view.get(), (SharedPreferenceRepository) this.preferences.get(), (NewsCallbacks) this.dataSource.get(), (TagRepository) this.tagRepository.get());
        DrawerPresenterInjector.setApp(instance, (App) this.app.get());
        DrawerPresenterInjector.setResources(instance, (Resources) this.resources.get());
        // There are two preference providers. The one passed to the constructor supplies the push
        // token for tag loading, and this one is set through the drawer injector.
        DrawerPresenterInjector.setPreferences(instance, (SharedPreferenceRepository) this.appPreferences.get());
        return instance;
    }
}
