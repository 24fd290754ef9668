/*
 * Dagger provider for MainPresenter that takes a MainPresenterImpl from its provider and returns
 * it through MainModule.providePresenter. Every get asks the upstream provider again, so an
 * unscoped upstream gives a new presenter on each call.
 */
package main;

import mainpresenter.MainPresenter;
import mainpresenter.MainPresenterImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class MainModule_ProvidePresenterFactory implements Provider<MainPresenter> {
  private final MainModule module;

  private final Provider<MainPresenterImpl> presenterProvider;

  public MainModule_ProvidePresenterFactory(MainModule module, Provider<MainPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  // Builds the implementation first, then hands it to the module for the interface binding.
  @Override public MainPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static MainModule_ProvidePresenterFactory create(MainModule module, Provider<MainPresenterImpl> presenterProvider) {
    return new MainModule_ProvidePresenterFactory(module, presenterProvider);
  }

  // A null from the module method becomes a NullPointerException here instead of a null presenter
  // further on.
  public static MainPresenter providePresenter(MainModule instance, MainPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
