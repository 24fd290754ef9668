/*
 * Dagger provider that builds MainFragmentPresenterImpl from three upstream providers: the view,
 * the App and the preferences. Nothing is cached, so every get yields a separate presenter with
 * its own selectedTab.
 */
package mainfragmentpresenter;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import javax.inject.Provider;

import mainview.MainView;

/**
 * Provider that builds a new MainFragmentPresenterImpl on each get.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class MainFragmentPresenterImplFactory implements Provider<MainFragmentPresenterImpl> {
  private final Provider<MainView> viewProvider;
  private final Provider<App> appProvider;
  private final Provider<SharedPreferenceRepository> preferencesProvider;

  public MainFragmentPresenterImplFactory(Provider<MainView> viewProvider, Provider<App> appProvider,
      Provider<SharedPreferenceRepository> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.appProvider = appProvider;
    this.preferencesProvider = preferencesProvider;
  }

  // The three upstream providers are called in constructor-argument order on each get.
  @Override public MainFragmentPresenterImpl get() {
    return newInstance(viewProvider.get(), appProvider.get(), preferencesProvider.get());
  }

  public static MainFragmentPresenterImplFactory create(Provider<MainView> viewProvider,
      Provider<App> appProvider, Provider<SharedPreferenceRepository> preferencesProvider) {
    return new MainFragmentPresenterImplFactory(viewProvider, appProvider, preferencesProvider);
  }

  // Builds the presenter directly for callers that already hold the three dependencies, without
  // using any provider.
  public static MainFragmentPresenterImpl newInstance(MainView view, App app,
      SharedPreferenceRepository preferences) {
    return new MainFragmentPresenterImpl(view, app, preferences);
  }
}
