/*
 * Supplies StartupRepository instances. get takes a NewsCallbacks from contentProvider and a
 * TokenRepository from tokenProvider, in that order, and newInstance passes them straight to the
 * constructor. No instance is reused, so each get builds a new repository.
 */
package startup;

import app.news.callbacks.NewsCallbacks;

import javax.inject.Provider;

import repository.TokenRepository;

/**
 * Provider that builds a new StartupRepository on each get. The menu is loaded through the
 * content repository, so the rest interface provider of the DI signature is not read.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class StartupRepositoryFactory implements Provider<StartupRepository> {
  private final Provider<NewsCallbacks> contentProvider;
  private final Provider<TokenRepository> tokenProvider;

  public StartupRepositoryFactory(Provider<NewsCallbacks> contentProvider,
      Provider<TokenRepository> tokenProvider) {
    this.contentProvider = contentProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override public StartupRepository get() {
    return newInstance(contentProvider.get(), tokenProvider.get());
  }

  // Only the first two arguments are kept, in the order the constructor takes them.
  public static StartupRepositoryFactory create(Provider<NewsCallbacks> contentProvider,
      Provider<TokenRepository> tokenProvider, Provider restInterfaceProvider) {
    return new StartupRepositoryFactory(contentProvider, tokenProvider);
  }

  public static StartupRepository newInstance(NewsCallbacks contentRepository,
      TokenRepository tokenRepository) {
    return new StartupRepository(contentRepository, tokenRepository);
  }
}
