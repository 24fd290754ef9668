/*
 * Turns the SharedPreferenceRepository from preferencesProvider into a TokenRefresher through
 * newInstance, which calls the TokenRefresher constructor. This class holds only the provider, and
 * get() asks it afresh each time.
 */
package commentsdomain;

import app.api.factory.TokenRefresher;
import dagger.internal.Factory;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import javax.inject.Provider;

/**
 * Builds the comment session (the token store and refresher) over the shared preferences; a new
 * one on every get().
 */
public final class CommentsSessionFactory implements Factory<TokenRefresher> {
  private final Provider<SharedPreferenceRepository> preferencesProvider;

  public CommentsSessionFactory(Provider<SharedPreferenceRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TokenRefresher get() {
    return newInstance(preferencesProvider.get());
  }

  public static CommentsSessionFactory create(Provider<SharedPreferenceRepository> preferencesProvider) {
    return new CommentsSessionFactory(preferencesProvider);
  }

  /**
   * A constructor call cannot return null, so unlike the module factories no null check is
   * applied.
   */
  public static TokenRefresher newInstance(SharedPreferenceRepository preferences) {
    return new TokenRefresher(preferences);
  }
}
