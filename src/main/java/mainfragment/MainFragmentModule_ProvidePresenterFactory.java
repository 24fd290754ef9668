/*
 * Dagger provider for MainFragmentPresenter that takes a MainFragmentPresenterImpl from its
 * upstream provider and returns it through MainFragmentModule.providePresenter. Nothing is cached
 * here, so each get gets whatever the upstream provider returns on that call.
 */
package mainfragment;

import mainfragmentpresenter.MainFragmentPresenter;
import mainfragmentpresenter.MainFragmentPresenterImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class MainFragmentModule_ProvidePresenterFactory implements Provider<MainFragmentPresenter> {
  private final MainFragmentModule module;

  private final Provider<MainFragmentPresenterImpl> presenterProvider;

  public MainFragmentModule_ProvidePresenterFactory(MainFragmentModule module, Provider<MainFragmentPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  // The upstream provider is called on every get, and the module step follows it.
  @Override public MainFragmentPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static MainFragmentModule_ProvidePresenterFactory create(MainFragmentModule module, Provider<MainFragmentPresenterImpl> presenterProvider) {
    return new MainFragmentModule_ProvidePresenterFactory(module, presenterProvider);
  }

  // checkNotNullFromProvides turns a null from the module into a NullPointerException rather than
  // returning it.
  public static MainFragmentPresenter providePresenter(MainFragmentModule instance, MainFragmentPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
