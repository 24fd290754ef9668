/*
 * Dagger provider for CategoryView that returns the MainModule's activity on every get.
 */
package main;

import y5.CategoryView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideViewFactory implements Provider<CategoryView> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    this.module = module;
  }

  @Override public CategoryView get() {
    return provideView(module);
  }

  public static MainModule_ProvideViewFactory create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module was built with a null activity.
   */
  public static CategoryView provideView(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
