/*
 * Provider that returns the SearchView passed to the DependencyModule constructor, so every get()
 * yields the same object.
 */
package app.di2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import tag.presenter.SearchView;

public final class DataSourceProviderFactory implements Provider<SearchView> {
  private final DependencyModule module;

  public DataSourceProviderFactory(DependencyModule module) {
    this.module = module;
  }

  @Override
  public SearchView get() {
    return proxyGetDataSource(module);
  }

  public static DataSourceProviderFactory create(DependencyModule module) {
    return new DataSourceProviderFactory(module);
  }

  /**
   * Proxies {@link DependencyModule#getDataSource()} and rejects a null result.
   */
  public static SearchView proxyGetDataSource(DependencyModule instance) {
    // Throws NullPointerException if the module was built with a null SearchView.
    return Preconditions.checkNotNull(instance.getDataSource());
  }
}
