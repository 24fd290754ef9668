/*
 * Creates ContentRepository objects for the dependency graph from a RestInterface provider.
 * Because each get calls newInstance, every caller gets its own repository with its own dispose
 * signal, so dispose on one does not cut off loads started through another.
 */
package content;

import hr.dalnobex.indexme.base.rest.RestInterface;

import javax.inject.Provider;

/**
 * Provider that builds a new ContentRepository on each get.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class ContentRepositoryFactory implements Provider<ContentRepository> {
  private final Provider<RestInterface> restInterfaceProvider;

  public ContentRepositoryFactory(Provider<RestInterface> restInterfaceProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
  }

  @Override public ContentRepository get() {
    return newInstance(restInterfaceProvider.get());
  }

  public static ContentRepositoryFactory create(Provider<RestInterface> restInterfaceProvider) {
    return new ContentRepositoryFactory(restInterfaceProvider);
  }

  public static ContentRepository newInstance(RestInterface restInterface) {
    return new ContentRepository(restInterface);
  }
}
