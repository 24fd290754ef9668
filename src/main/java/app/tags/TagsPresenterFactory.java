package app.tags;

import android.content.res.Resources;

import app.drawer.DrawerPresenterInjector;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import m4.d_2;

import newsdata.NewsCallbacks;

import tagrepository.TagRepository;

import tagscontract.TagsView;

/**
 * Each get() builds a new presenter and calls every provider again.
 */
public final class TagsPresenterFactory implements d_2 {
    private final d_2 view;
    private final d_2 preferences;
    private final d_2 dataSource;
    private final d_2 tagRepository;
    private final d_2 app;
    private final d_2 resources;
    private final d_2 appPreferences;

    public TagsPresenterFactory(d_2 view, d_2 preferences, d_2 dataSource, d_2 tagRepository, d_2 app, d_2 resources, d_2 appPreferences) {
        this.view = view;
        this.preferences = preferences;
        this.dataSource = dataSource;
        this.tagRepository = tagRepository;
        this.app = app;
        this.resources = resources;
        this.appPreferences = appPreferences;
    }

    public static TagsPresenterFactory create(d_2 view, d_2 preferences, d_2 dataSource, d_2 tagRepository, d_2 app, d_2 resources, d_2 appPreferences) {
        return new TagsPresenterFactory(view, preferences, dataSource, tagRepository, app, resources, appPreferences);
    }

    public static TagsPresenter newInstance(TagsView view, SharedPreferenceRepository preferences, NewsCallbacks dataSource, TagRepository tagRepository) {
        return new TagsPresenter(view, preferences, dataSource, tagRepository);
    }

    @Override
    public TagsPresenter get() {
        // Only view, preferences, dataSource and tagRepository are available in the constructor.
        // App, resources and appPreferences are set afterwards, so the constructor must not use
        // them.
        TagsPresenter instance = newInstance((TagsView) this.view.get(), (SharedPreferenceRepository) this.preferences.get(), (NewsCallbacks) this.dataSource.get(), (TagRepository) this.tagRepository.get());
        DrawerPresenterInjector.setApp(instance, (App) this.app.get());
        DrawerPresenterInjector.setResources(instance, (Resources) this.resources.get());
        // This comes from appPreferences, a separate provider from the preferences passed to the
        // constructor, so the two may be different objects.
        DrawerPresenterInjector.setPreferences(instance, (SharedPreferenceRepository) this.appPreferences.get());
        return instance;
    }
}
