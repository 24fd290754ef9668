/*
 * Creates a wired TagPresenter on each get: four providers feed the constructor and the other four
 * supply values set afterward. App, Resources and preferencesProvider's repository go through
 * DrawerPresenterInjector, while analyticsProvider's repository becomes the presenter's own
 * preferences field, which shareTag and followTag read.
 */
package app.tags.presenter;

import android.content.res.Resources;

import app.drawer.DrawerPresenterInjector;
import taglistview.TagListView;
import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import app.news.callbacks.NewsCallbacks;
import javax.inject.Provider;
import app.news.loader.NewsRepository;
import tags.TagRepository;

public final class TagPresenterFactory implements Provider<TagPresenter> {
  private final Provider<TagListView> viewProvider;

  /**
   * Supplies the NewsRepository that becomes the presenter's newsLoader.
   */
  private final Provider<NewsRepository> tagProvider;

  /**
   * Supplies the NewsCallbacks passed as tagLoader, which the presenter also hands to its
   * superclass.
   */
  private final Provider<NewsCallbacks> loaderProvider;

  private final Provider<TagRepository> repositoryProvider;

  private final Provider<App> appProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SharedPreferenceRepository> preferencesProvider;

  /**
   * Same type as preferencesProvider but bound separately; TagPresenterBinder stores its value in
   * TagPresenter.preferences.
   */
  private final Provider<SharedPreferenceRepository> analyticsProvider;

  public TagPresenterFactory(Provider<TagListView> viewProvider, Provider<NewsRepository> tagProvider,
      Provider<NewsCallbacks> loaderProvider, Provider<TagRepository> repositoryProvider,
      Provider<App> appProvider, Provider<Resources> resourcesProvider,
      Provider<SharedPreferenceRepository> preferencesProvider,
      Provider<SharedPreferenceRepository> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.tagProvider = tagProvider;
    this.loaderProvider = loaderProvider;
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static TagPresenterFactory create(Provider<TagListView> viewProvider,
      Provider<NewsRepository> tagProvider, Provider<NewsCallbacks> loaderProvider,
      Provider<TagRepository> repositoryProvider, Provider<App> appProvider,
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferenceRepository> preferencesProvider,
      Provider<SharedPreferenceRepository> analyticsProvider) {
    return new TagPresenterFactory(viewProvider, tagProvider, loaderProvider, repositoryProvider, appProvider, resourcesProvider, preferencesProvider, analyticsProvider);
  }

  /**
   * Constructor only: preferences stays null, so shareTag and followTag need
   * TagPresenterBinder.bindPreferences before use.
   */
  public static TagPresenter createPresenter(TagListView view, NewsRepository newsLoader,
      NewsCallbacks tagLoader, TagRepository repository) {
    return new TagPresenter(view, newsLoader, tagLoader, repository);
  }

  /**
   * Each call builds a new presenter from fresh provider values and runs every setter before
   * returning it, so callers get a presenter ready for shareTag and followTag.
   */
  @Override
  public TagPresenter get() {
    TagPresenter instance = createPresenter(viewProvider.get(), tagProvider.get(), loaderProvider.get(), repositoryProvider.get());
    DrawerPresenterInjector.setApp(instance, appProvider.get());
    DrawerPresenterInjector.setResources(instance, resourcesProvider.get());
    DrawerPresenterInjector.setPreferences(instance, preferencesProvider.get());
    TagPresenterBinder.bindPreferences(instance, analyticsProvider.get());
    return instance;
  }
}
