/*
 * Returns the activity stored in SingleArticleModule as an ArticleView. There is no upstream
 * provider, so every get() yields the same object.
 */
package singlearticle;

import views.ArticleView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SingleArticleModule_ProvideViewFactory implements Provider<ArticleView> {
  private final SingleArticleModule module;

  public SingleArticleModule_ProvideViewFactory(SingleArticleModule module) {
    this.module = module;
  }

  @Override public ArticleView get() {
    return provideView(module);
  }

  public static SingleArticleModule_ProvideViewFactory create(SingleArticleModule module) {
    return new SingleArticleModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module holds a null
   * activity.
   */
  public static ArticleView provideView(SingleArticleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
