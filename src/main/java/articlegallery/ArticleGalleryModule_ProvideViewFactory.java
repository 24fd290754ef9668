/*
 * Dagger provider that returns the NewsArticleView held by the ArticleGalleryModule, calling the
 * module's provideView on every get().
 */
package articlegallery;

import app.news.view.NewsArticleView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleGalleryModule_ProvideViewFactory implements Provider<NewsArticleView> {
  private final ArticleGalleryModule module;

  public ArticleGalleryModule_ProvideViewFactory(ArticleGalleryModule module) {
    this.module = module;
  }

  @Override public NewsArticleView get() {
    return provideView(module);
  }

  public static ArticleGalleryModule_ProvideViewFactory create(ArticleGalleryModule module) {
    return new ArticleGalleryModule_ProvideViewFactory(module);
  }

  /**
   * Fails with NullPointerException when provideView returns null, so a missing view surfaces at
   * injection time.
   */
  public static NewsArticleView provideView(ArticleGalleryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
