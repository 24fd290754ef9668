/*
 * Supplies TagRepositoryImpl instances: get reads a RestInterface and a SharedPreferenceRepository
 * from its two providers and passes them to newInstance, which calls the constructor. Nothing is
 * cached, so two gets yield two repositories with separate search caches and separate
 * subscriptions. Only the repository that started a request can cancel it through its own dispose.
 */
package tags;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.base.rest.RestInterface;

import javax.inject.Provider;

/**
 * Provider that builds a new TagRepositoryImpl on each get.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class TagRepositoryImpl_Factory implements Provider<TagRepositoryImpl> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<SharedPreferenceRepository> preferencesProvider;

  public TagRepositoryImpl_Factory(Provider<RestInterface> restInterfaceProvider,
      Provider<SharedPreferenceRepository> preferencesProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public TagRepositoryImpl get() {
    return newInstance(restInterfaceProvider.get(), preferencesProvider.get());
  }

  public static TagRepositoryImpl_Factory create(Provider<RestInterface> restInterfaceProvider,
      Provider<SharedPreferenceRepository> preferencesProvider) {
    return new TagRepositoryImpl_Factory(restInterfaceProvider, preferencesProvider);
  }

  public static TagRepositoryImpl newInstance(RestInterface restInterface,
      SharedPreferenceRepository preferences) {
    return new TagRepositoryImpl(restInterface, preferences);
  }
}
