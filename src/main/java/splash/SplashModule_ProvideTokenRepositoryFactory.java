/*
 * Adapts SplashModule.provideTokenRepository into a Provider of TokenRepository. Each get asks
 * tokenRepositoryProvider for a TokenRepositoryImpl and passes it, with the held module, to the
 * static provideTokenRepository. That method calls the module and uses Dagger's Preconditions to
 * throw when the module returns null. The static create and provideTokenRepository let a caller
 * build the provider, or call the module, without an instance.
 */
package splash;

import repository.TokenRepository;
import repository.TokenRepositoryImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class SplashModule_ProvideTokenRepositoryFactory implements Provider<TokenRepository> {
  private final SplashModule module;

  private final Provider<TokenRepositoryImpl> tokenRepositoryProvider;

  public SplashModule_ProvideTokenRepositoryFactory(SplashModule module, Provider<TokenRepositoryImpl> tokenRepositoryProvider) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override public TokenRepository get() {
    return provideTokenRepository(module, tokenRepositoryProvider.get());
  }

  public static SplashModule_ProvideTokenRepositoryFactory create(SplashModule module, Provider<TokenRepositoryImpl> tokenRepositoryProvider) {
    return new SplashModule_ProvideTokenRepositoryFactory(module, tokenRepositoryProvider);
  }

  public static TokenRepository provideTokenRepository(SplashModule instance, TokenRepositoryImpl tokenRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(tokenRepository));
  }
}
