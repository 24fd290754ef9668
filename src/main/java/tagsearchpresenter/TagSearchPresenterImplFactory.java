/*
 * Supplies TagSearchPresenterImpl instances from seven untyped providers. Four of them feed the
 * constructor through newInstance, and three are applied afterwards through
 * DrawerPresenterInjector. Nothing is resolved when the factory is built: create and the
 * constructor only store the providers, and every lookup happens inside get.
 */
package tagsearchpresenter;

import android.content.res.Resources;

import app.drawer.DrawerPresenterInjector;
import app.news.callbacks.NewsCallbacks;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import javax.inject.Provider;

import tags.TagRepository;

/**
 * Each get() builds a new presenter and calls every provider again; app, resources and
 * appPreferences are set after construction.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class TagSearchPresenterImplFactory implements Provider<TagSearchPresenterImpl> {
  // The fields are raw Provider types, and get casts each value. A provider that yields the wrong
  // type therefore fails with a ClassCastException at get, not when the factory is created.
  private final Provider view;
  private final Provider preferences;
  private final Provider dataSource;
  private final Provider tagRepository;
  private final Provider app;
  private final Provider resources;
  private final Provider appPreferences;

  public TagSearchPresenterImplFactory(Provider view, Provider preferences, Provider dataSource,
      Provider tagRepository, Provider app, Provider resources, Provider appPreferences) {
    this.view = view;
    this.preferences = preferences;
    this.dataSource = dataSource;
    this.tagRepository = tagRepository;
    this.app = app;
    this.resources = resources;
    this.appPreferences = appPreferences;
  }

  public static TagSearchPresenterImplFactory create(Provider view, Provider preferences,
      Provider dataSource, Provider tagRepository, Provider app, Provider resources,
      Provider appPreferences) {
    return new TagSearchPresenterImplFactory(view, preferences, dataSource, tagRepository, app,
        resources, appPreferences);
  }

  public static TagSearchPresenterImpl newInstance(TagSearchView view,
      SharedPreferenceRepository preferences, NewsCallbacks dataSource,
      TagRepository tagRepository) {
    // Makes only the constructor call. It leaves out the three DrawerPresenterInjector setters
    // that get applies.
    return new TagSearchPresenterImpl(view, preferences, dataSource, tagRepository);
  }

  @Override public TagSearchPresenterImpl get() {
    TagSearchPresenterImpl instance = newInstance((TagSearchView) view.get(),
        (SharedPreferenceRepository) preferences.get(), (NewsCallbacks) dataSource.get(),
        (TagRepository) tagRepository.get());
    // These values are set after the constructor returns, so the presenter's constructor can't use
    // app, resources or these preferences.
    DrawerPresenterInjector.setApp(instance, (App) app.get());
    DrawerPresenterInjector.setResources(instance, (Resources) resources.get());
    // This comes from appPreferences, not from the preferences provider used by the constructor,
    // so the two SharedPreferenceRepository values may be different objects.
    DrawerPresenterInjector.setPreferences(instance, (SharedPreferenceRepository) appPreferences.get());
    return instance;
  }
}
