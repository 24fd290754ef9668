/*
 * Dagger provider of NewsPresenter: get() takes an ArticleNewsPresenter from presenterProvider and
 * returns it through the module's providePresenter, so callers receive the concrete presenter
 * under its NewsPresenter type.
 */
package articlegallery;

import app.news.presenter2.ArticleNewsPresenter;
import app.news.presenter2.NewsPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class ArticleGalleryModule_ProvidePresenterFactory implements Provider<NewsPresenter> {
  private final ArticleGalleryModule module;

  private final Provider<ArticleNewsPresenter> presenterProvider;

  public ArticleGalleryModule_ProvidePresenterFactory(ArticleGalleryModule module, Provider<ArticleNewsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  // Nothing is cached here; every call goes through presenterProvider again.
  @Override public NewsPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static ArticleGalleryModule_ProvidePresenterFactory create(ArticleGalleryModule module, Provider<ArticleNewsPresenter> presenterProvider) {
    return new ArticleGalleryModule_ProvidePresenterFactory(module, presenterProvider);
  }

  // A null from the module method raises NullPointerException instead of being injected.
  public static NewsPresenter providePresenter(ArticleGalleryModule instance, ArticleNewsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
