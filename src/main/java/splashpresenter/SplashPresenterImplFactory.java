/*
 * Supplies SplashPresenterImpl instances. get pulls one value from each provider, in the order
 * view, startup repository, preferences, and passes them to the static newInstance, which only
 * calls the constructor. Nothing is cached, so every get yields a distinct presenter built from
 * whatever the providers return at that moment.
 */
package splashpresenter;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.splash.activity.contract.SplashView;

import javax.inject.Provider;

import startup.StartupRepository;

/**
 * Provider that builds a new SplashPresenterImpl on each get. The push token goes through the
 * startup repository (which holds the token repository), so the token repository provider of the
 * DI signature is not read here.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class SplashPresenterImplFactory implements Provider<SplashPresenterImpl> {
  private final Provider<SplashView> viewProvider;
  private final Provider<StartupRepository> startupProvider;
  private final Provider<SharedPreferenceRepository> preferencesProvider;

  public SplashPresenterImplFactory(Provider<SplashView> viewProvider,
      Provider<StartupRepository> startupProvider,
      Provider<SharedPreferenceRepository> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.startupProvider = startupProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public SplashPresenterImpl get() {
    return newInstance(viewProvider.get(), startupProvider.get(), preferencesProvider.get());
  }

  // The argument order differs from the constructor: the third parameter is skipped, and the
  // fourth becomes the preferences provider.
  public static SplashPresenterImplFactory create(Provider<SplashView> viewProvider,
      Provider<StartupRepository> startupProvider, Provider tokenRepositoryProvider,
      Provider<SharedPreferenceRepository> preferencesProvider) {
    return new SplashPresenterImplFactory(viewProvider, startupProvider, preferencesProvider);
  }

  // Static, so a caller already holding the three instances can build a presenter without wrapping
  // them in providers.
  public static SplashPresenterImpl newInstance(SplashView view,
      StartupRepository startupRepository, SharedPreferenceRepository preferences) {
    return new SplashPresenterImpl(view, startupRepository, preferences);
  }
}
