package article;

import articlerepository.ArticleRepository;
import repository.TokenRepositoryImpl;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class ArticleModule_ProvideTokenRepositoryFactory implements Provider<ArticleRepository> {
  private final ArticleModule module;

  private final Provider<TokenRepositoryImpl> repositoryProvider;

  public ArticleModule_ProvideTokenRepositoryFactory(ArticleModule module, Provider<TokenRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public ArticleRepository get() {
    return provideTokenRepository(module, repositoryProvider.get());
  }

  public static ArticleModule_ProvideTokenRepositoryFactory create(ArticleModule module, Provider<TokenRepositoryImpl> repositoryProvider) {
    return new ArticleModule_ProvideTokenRepositoryFactory(module, repositoryProvider);
  }

  public static ArticleRepository provideTokenRepository(ArticleModule instance, TokenRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(repository));
  }
}
