/*
 * Dagger factory for TokenRepositoryImpl. It holds providers for the REST interface and the
 * preferences and resolves both only inside get(), so their scoping decides whether those
 * dependencies are shared.
 */
package repository;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.base.rest.RestInterface;

import javax.inject.Provider;

/**
 * Provider that builds a new TokenRepositoryImpl on each get.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class TokenRepositoryImpl_Factory implements Provider<TokenRepositoryImpl> {
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<SharedPreferenceRepository> preferencesProvider;

  public TokenRepositoryImpl_Factory(Provider<RestInterface> restInterfaceProvider,
      Provider<SharedPreferenceRepository> preferencesProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public TokenRepositoryImpl get() {
    // Resolves the REST interface first, then the preferences, in constructor parameter order.
    return newInstance(restInterfaceProvider.get(), preferencesProvider.get());
  }

  // Static creation helper, same as the constructor.
  public static TokenRepositoryImpl_Factory create(Provider<RestInterface> restInterfaceProvider,
      Provider<SharedPreferenceRepository> preferencesProvider) {
    return new TokenRepositoryImpl_Factory(restInterfaceProvider, preferencesProvider);
  }

  // Builds from ready dependencies without touching providers; get() delegates here after
  // resolving them.
  public static TokenRepositoryImpl newInstance(RestInterface restInterface,
      SharedPreferenceRepository preferences) {
    return new TokenRepositoryImpl(restInterface, preferences);
  }
}
