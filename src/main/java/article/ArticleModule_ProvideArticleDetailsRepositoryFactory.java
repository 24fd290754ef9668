/*
 * Supplies the NewsView binding. Each get takes a NewsPresenter from its provider and returns it
 * through ArticleModule.provideArticleDetailsRepository, rejecting a null result with
 * NullPointerException.
 */
package article;

import app.news.presenter.NewsPresenter;
import app.news.presenter.NewsView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class ArticleModule_ProvideArticleDetailsRepositoryFactory implements Provider<NewsView> {
  private final ArticleModule module;

  private final Provider<NewsPresenter> repositoryProvider;

  public ArticleModule_ProvideArticleDetailsRepositoryFactory(ArticleModule module, Provider<NewsPresenter> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // How many NewsPresenter instances exist depends only on repositoryProvider, since this class
  // keeps none.
  @Override public NewsView get() {
    return provideArticleDetailsRepository(module, repositoryProvider.get());
  }

  public static ArticleModule_ProvideArticleDetailsRepositoryFactory create(ArticleModule module, Provider<NewsPresenter> repositoryProvider) {
    return new ArticleModule_ProvideArticleDetailsRepositoryFactory(module, repositoryProvider);
  }

  // Usable without a factory object when the module and the presenter are already at hand.
  public static NewsView provideArticleDetailsRepository(ArticleModule instance, NewsPresenter repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticleDetailsRepository(repository));
  }
}
