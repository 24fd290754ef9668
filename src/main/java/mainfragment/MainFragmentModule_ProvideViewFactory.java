/*
 * Dagger provider for MainView that returns the MainFragmentModule's fragment on every get, after
 * checking that it is not null.
 */
package mainfragment;

import mainview.MainView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentModule_ProvideViewFactory implements Provider<MainView> {
  private final MainFragmentModule module;

  public MainFragmentModule_ProvideViewFactory(MainFragmentModule module) {
    this.module = module;
  }

  @Override public MainView get() {
    return provideView(module);
  }

  public static MainFragmentModule_ProvideViewFactory create(MainFragmentModule module) {
    return new MainFragmentModule_ProvideViewFactory(module);
  }

  public static MainView provideView(MainFragmentModule instance) {
    // Throws NullPointerException if the module was built with a null fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
