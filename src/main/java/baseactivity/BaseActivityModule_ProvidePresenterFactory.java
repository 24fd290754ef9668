/*
 * Dagger provider of BaseActivityPresenter: get() asks presenterProvider for a presenter, routes
 * it through the module's identity providePresenter and rejects null. Nothing is cached, so any
 * scoping comes from how this provider is wrapped.
 */
package baseactivity;

import basepresenter.BaseActivityPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvidePresenterFactory implements Provider<BaseActivityPresenter> {
  private final BaseActivityModule module;

  private final Provider<BaseActivityPresenter> presenterProvider;

  public BaseActivityModule_ProvidePresenterFactory(BaseActivityModule module,
      Provider<BaseActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * presenterProvider.get() runs on every call, so a new presenter is built each time unless that
   * provider caches.
   */
  @Override public BaseActivityPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static BaseActivityModule_ProvidePresenterFactory create(BaseActivityModule module,
      Provider<BaseActivityPresenter> presenterProvider) {
    return new BaseActivityModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static BaseActivityPresenter providePresenter(BaseActivityModule instance,
      BaseActivityPresenter presenter) {
    // A NullPointerException here means the upstream presenter provider returned null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
