/*
 * Supplies a new TokenRefresher on each get(), built from the SharedPreferenceRepository the
 * wrapped javax.inject provider returns; the result is cast, so a provider of another type fails
 * with ClassCastException, and newInstance allows building one without a provider.
 */
package app.api.factory;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import javax.inject.Provider;

public final class UserPreferenceApiFactory implements Provider {
  private final Provider provider;

  public UserPreferenceApiFactory(Provider provider) {
    this.provider = provider;
  }

  public static UserPreferenceApiFactory create(Provider provider) {
    return new UserPreferenceApiFactory(provider);
  }

  public static TokenRefresher newInstance(SharedPreferenceRepository sharedPrefRepository) {
    return new TokenRefresher(sharedPrefRepository);
  }

  @Override
  public TokenRefresher get() {
    return newInstance((SharedPreferenceRepository)this.provider.get());
  }
}
