/*
 * Builds ArticlePresenter instances from eight providers. Five supply the constructor arguments,
 * and the other three supply the App, Resources and SharedPreferenceRepository that
 * DrawerPresenterInjector sets on the new presenter after construction. Each get call asks every
 * provider again and builds a new presenter. Provider is the raw javax.inject type, so each value
 * is cast where it is used, and a provider that yields the wrong type fails with a
 * ClassCastException inside get.
 */
package app.article2;

import android.content.res.Resources;

import javax.inject.Provider;
import app.drawer.DrawerPresenterInjector;
import app.news.callbacks.NewsCallbacks;
import app.news.loader.NewsRepository;
import tags.TagRepository;
import tag.presenter.SearchView;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

public final class ArticlePresenterFactory implements Provider {
  private final Provider viewProvider;

  private final Provider preferencesProvider;

  /**
   * Feeds the NewsCallbacks argument, which the presenter's constructor passes on to its base
   * class.
   */
  private final Provider navigatorProvider;

  private final Provider newsRepositoryProvider;

  private final Provider tagRepositoryProvider;

  private final Provider appProvider;

  private final Provider resourcesProvider;

  /**
   * Separate from preferencesProvider: this one is used only for the injection step in get, the
   * other only for the constructor.
   */
  private final Provider sharedPreferencesProvider;

  public ArticlePresenterFactory(
      Provider viewProvider,
      Provider preferencesProvider,
      Provider navigatorProvider,
      Provider newsRepositoryProvider,
      Provider tagRepositoryProvider,
      Provider appProvider,
      Provider resourcesProvider,
      Provider sharedPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.appProvider = appProvider;
    this.resourcesProvider = resourcesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static ArticlePresenterFactory create(
      Provider viewProvider,
      Provider preferencesProvider,
      Provider navigatorProvider,
      Provider newsRepositoryProvider,
      Provider tagRepositoryProvider,
      Provider appProvider,
      Provider resourcesProvider,
      Provider sharedPreferencesProvider) {
    return new ArticlePresenterFactory(
        viewProvider,
        preferencesProvider,
        navigatorProvider,
        newsRepositoryProvider,
        tagRepositoryProvider,
        appProvider,
        resourcesProvider,
        sharedPreferencesProvider);
  }

  /**
   * Builds with the five constructor arguments only, so a presenter made this way gets none of the
   * three values that get injects afterwards.
   */
  public static ArticlePresenter newInstance(
      SearchView view,
      SharedPreferenceRepository preferences,
      NewsCallbacks navigator,
      NewsRepository newsRepository,
      TagRepository tagRepository) {
    return new ArticlePresenter(
        view,
        preferences,
        navigator,
        newsRepository,
        tagRepository);
  }

  @Override
  public ArticlePresenter get() {
    ArticlePresenter instance =
        newInstance(
            (SearchView) viewProvider.get(),
            (SharedPreferenceRepository) preferencesProvider.get(),
            (NewsCallbacks) navigatorProvider.get(),
            (NewsRepository) newsRepositoryProvider.get(),
            (TagRepository) tagRepositoryProvider.get());
    // These calls need the finished instance, so they follow newInstance, and the presenter is
    // returned only after all three have run.
    DrawerPresenterInjector.setApp(instance, (App) appProvider.get());
    DrawerPresenterInjector.setResources(instance, (Resources) resourcesProvider.get());
    DrawerPresenterInjector.setPreferences(instance, (SharedPreferenceRepository) sharedPreferencesProvider.get());
    return instance;
  }
}
