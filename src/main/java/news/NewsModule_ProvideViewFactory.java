/*
 * Provider of NewsView that returns the fragment held by the NewsModule on every get(), after a
 * null check.
 */
package news;

import listing.NewsView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvideViewFactory implements Provider<NewsView> {
  private final NewsModule module;

  public NewsModule_ProvideViewFactory(NewsModule module) {
    this.module = module;
  }

  @Override public NewsView get() {
    return provideView(module);
  }

  public static NewsModule_ProvideViewFactory create(NewsModule module) {
    return new NewsModule_ProvideViewFactory(module);
  }

  /**
   * Same fragment instance each time, since the module keeps one.
   */
  public static NewsView provideView(NewsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
