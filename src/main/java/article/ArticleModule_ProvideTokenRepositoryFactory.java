/*
 * Supplies TagRepository as the TagRepositoryImpl from its provider, routed through
 * ArticleModule.provideTokenRepository, which returns it unchanged. A null result throws
 * NullPointerException.
 */
package article;

import tags.TagRepository;
import tags.TagRepositoryImpl;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class ArticleModule_ProvideTokenRepositoryFactory implements Provider<TagRepository> {
  private final ArticleModule module;

  private final Provider<TagRepositoryImpl> repositoryProvider;

  public ArticleModule_ProvideTokenRepositoryFactory(ArticleModule module, Provider<TagRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // Each call asks repositoryProvider again, and this factory stores no repository.
  @Override public TagRepository get() {
    return provideTokenRepository(module, repositoryProvider.get());
  }

  public static ArticleModule_ProvideTokenRepositoryFactory create(ArticleModule module, Provider<TagRepositoryImpl> repositoryProvider) {
    return new ArticleModule_ProvideTokenRepositoryFactory(module, repositoryProvider);
  }

  // The static form of the same binding, for callers that already hold a module and an
  // implementation.
  public static TagRepository provideTokenRepository(ArticleModule instance, TagRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(repository));
  }
}
