/*
 * Supplies ArticleView by pulling an ArticlePresenter from its provider and passing it through
 * ArticleModule.providePresenter, which returns it unchanged. A null result is rejected before it
 * leaves.
 */
package article;

import app.article.ArticlePresenter;
import app.article.ArticleView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class ArticleModule_ProvidePresenterFactory implements Provider<ArticleView> {
  private final ArticleModule module;

  private final Provider<ArticlePresenter> presenterProvider;

  public ArticleModule_ProvidePresenterFactory(ArticleModule module, Provider<ArticlePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  // Each call is a new lookup on presenterProvider, so any reuse comes from that provider.
  @Override public ArticleView get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static ArticleModule_ProvidePresenterFactory create(ArticleModule module, Provider<ArticlePresenter> presenterProvider) {
    return new ArticleModule_ProvidePresenterFactory(module, presenterProvider);
  }

  // Throws NullPointerException if providePresenter returns null.
  public static ArticleView providePresenter(ArticleModule instance, ArticlePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
