/*
 * Builds HomePresenter instances from five app.di providers. The first two feed the constructor,
 * and the remaining three give the App, Resources and SharedPreferenceRepository that
 * DrawerPresenterInjector sets once the presenter exists. Every get call builds a new presenter
 * and asks each provider again, casting each value to the type it is used as.
 */
package app.home;

import android.content.res.Resources;

import app.di.Provider;
import app.drawer.DrawerPresenterInjector;
import app.news.callbacks.NewsCallbacks;
import tag.contract.TagBaseView;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

public final class HomePresenterFactory implements Provider {
  private final Provider feedRepositoryProvider;

  private final Provider navigatorProvider;

  private final Provider appProvider;

  private final Provider resourcesProvider;

  private final Provider preferencesProvider;

  public HomePresenterFactory(
      Provider feedRepositoryProvider,
      Provider navigatorProvider,
      Provider appProvider,
      Provider resourcesProvider,
      Provider preferencesProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static HomePresenterFactory create(
      Provider feedRepositoryProvider,
      Provider navigatorProvider,
      Provider appProvider,
      Provider resourcesProvider,
      Provider preferencesProvider) {
    return new HomePresenterFactory(
        feedRepositoryProvider,
        navigatorProvider,
        appProvider,
        resourcesProvider,
        preferencesProvider);
  }

  /**
   * Builds without the injection step, so the three injected values stay unset on a presenter made
   * here.
   */
  public static HomePresenter newInstance(TagBaseView feedRepository, NewsCallbacks navigator) {
    return new HomePresenter(feedRepository, navigator);
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance =
        newInstance((TagBaseView) feedRepositoryProvider.get(), (NewsCallbacks) navigatorProvider.get());
    // Needs the finished instance, hence it runs after newInstance.
    DrawerPresenterInjector.setApp(instance, (App) appProvider.get());
    DrawerPresenterInjector.setResources(instance, (Resources) resourcesProvider.get());
    DrawerPresenterInjector.setPreferences(instance, (SharedPreferenceRepository) preferencesProvider.get());
    return instance;
  }
}
