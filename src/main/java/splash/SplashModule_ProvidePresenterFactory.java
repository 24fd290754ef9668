/*
 * Adapts SplashModule.providePresenter to a Provider, handing out the SplashPresenterImpl from
 * upstream as a SplashPresenter. Nothing is cached, so repeated get() calls return whatever the
 * upstream provider gives each time.
 */
package splash;

import splashpresenter.SplashPresenter;
import splashpresenter.SplashPresenterImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class SplashModule_ProvidePresenterFactory implements Provider<SplashPresenter> {
  private final SplashModule module;

  private final Provider<SplashPresenterImpl> presenterProvider;

  public SplashModule_ProvidePresenterFactory(SplashModule module, Provider<SplashPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public SplashPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static SplashModule_ProvidePresenterFactory create(SplashModule module, Provider<SplashPresenterImpl> presenterProvider) {
    return new SplashModule_ProvidePresenterFactory(module, presenterProvider);
  }

  // Applies checkNotNullFromProvides to the module result, which throws NullPointerException on
  // null instead of letting null reach the caller.
  public static SplashPresenter providePresenter(SplashModule instance, SplashPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
