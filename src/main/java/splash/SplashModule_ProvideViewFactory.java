/*
 * Hands out whatever SplashModule.provideView returns. The static provideView does the work for
 * get, and Dagger's checkNotNullFromProvides throws if the module returns null instead of a view.
 */
package splash;

import dagger.internal.Preconditions;

import hr.dalnobex.indexme.splash.activity.contract.SplashView;

import javax.inject.Provider;

public final class SplashModule_ProvideViewFactory implements Provider<SplashView> {
  private final SplashModule module;

  public SplashModule_ProvideViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override public SplashView get() {
    return provideView(module);
  }

  public static SplashModule_ProvideViewFactory create(SplashModule module) {
    return new SplashModule_ProvideViewFactory(module);
  }

  public static SplashView provideView(SplashModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
