/*
 * Supplies ArticleItemsView with no dependencies of its own; it only reads the fragment held by
 * the module.
 */
package article;

import comments.ArticleItemsView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleModule_ProvideViewFactory implements Provider<ArticleItemsView> {
  private final ArticleModule module;

  public ArticleModule_ProvideViewFactory(ArticleModule module) {
    this.module = module;
  }

  /**
   * Every call yields the module's fragment, after the non-null check in provideView.
   */
  @Override public ArticleItemsView get() {
    return provideView(module);
  }

  public static ArticleModule_ProvideViewFactory create(ArticleModule module) {
    return new ArticleModule_ProvideViewFactory(module);
  }

  public static ArticleItemsView provideView(ArticleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
