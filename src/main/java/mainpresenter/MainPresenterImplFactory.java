/*
 * Dagger provider that creates a MainPresenterImpl from four constructor dependencies, then sets
 * three more (App, Resources and SharedPreferenceRepository) through DrawerPresenterInjector.
 * Those three are assigned only after the constructor has returned, so they are not available
 * while the presenter is being built. Nothing is cached: each get builds and fills a new
 * presenter.
 */
package mainpresenter;

import android.content.res.Resources;

import app.drawer.DrawerPresenterInjector;
import app.news.callbacks.NewsCallbacks;

import breakingnews.BreakingNewsRepository;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import javax.inject.Provider;

import y5.CategoryView;

/**
 * Builds a MainPresenterImpl on each get, then fills the drawer presenter's app, resources and
 * preferences.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class MainPresenterImplFactory implements Provider<MainPresenterImpl> {
  private final Provider<CategoryView> viewProvider;
  private final Provider<NewsCallbacks> contentProvider;
  private final Provider<BreakingNewsRepository> breakingNewsProvider;
  // The constructor's preferences come from this provider; a second SharedPreferenceRepository
  // provider below feeds the drawer setter, and whether the two give the same object depends on
  // how they are bound.
  private final Provider<SharedPreferenceRepository> appPreferencesProvider;
  private final Provider<App> appProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<SharedPreferenceRepository> preferencesProvider;

  public MainPresenterImplFactory(Provider<CategoryView> viewProvider,
      Provider<NewsCallbacks> contentProvider, Provider<BreakingNewsRepository> breakingNewsProvider,
      Provider<SharedPreferenceRepository> appPreferencesProvider, Provider<App> appProvider,
      Provider<Resources> resourcesProvider, Provider<SharedPreferenceRepository> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.contentProvider = contentProvider;
    this.breakingNewsProvider = breakingNewsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  // The upstream providers are called in argument order, then the injector setters run in the
  // order app, resources, preferences.
  @Override public MainPresenterImpl get() {
    MainPresenterImpl instance = newInstance(viewProvider.get(), contentProvider.get(),
        breakingNewsProvider.get(), appPreferencesProvider.get());
    DrawerPresenterInjector.setApp(instance, appProvider.get());
    DrawerPresenterInjector.setResources(instance, resourcesProvider.get());
    DrawerPresenterInjector.setPreferences(instance, preferencesProvider.get());
    return instance;
  }

  // Only stores the seven providers; none of them is called until get.
  public static MainPresenterImplFactory create(Provider<CategoryView> viewProvider,
      Provider<NewsCallbacks> contentProvider, Provider<BreakingNewsRepository> breakingNewsProvider,
      Provider<SharedPreferenceRepository> appPreferencesProvider, Provider<App> appProvider,
      Provider<Resources> resourcesProvider, Provider<SharedPreferenceRepository> preferencesProvider) {
    return new MainPresenterImplFactory(viewProvider, contentProvider, breakingNewsProvider,
        appPreferencesProvider, appProvider, resourcesProvider, preferencesProvider);
  }

  // Leaves the three drawer fields unset; get fills them afterwards.
  public static MainPresenterImpl newInstance(CategoryView view, NewsCallbacks contentRepository,
      BreakingNewsRepository breakingNewsRepository, SharedPreferenceRepository appPreferences) {
    return new MainPresenterImpl(view, contentRepository, breakingNewsRepository, appPreferences);
  }
}
