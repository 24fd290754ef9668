/*
 * Adapts an AppModule into a javax.inject Provider of CategoryView. Each get reads the store the
 * module was built with, and checkNotNull throws at once if that store is null.
 */
package app.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import y5.CategoryView;

public final class ComponentProvider implements Provider<CategoryView> {
  private final AppModule module;

  public ComponentProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public CategoryView get() {
    return providesComponent(module);
  }

  public static ComponentProvider create(AppModule module) {
    return new ComponentProvider(module);
  }

  public static CategoryView providesComponent(AppModule instance) {
    return Preconditions.checkNotNull(instance.getStore());
  }
}
