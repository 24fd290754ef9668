/*
 * Provider of NewsRepository. On every get() it fetches a RemoteNewsLoader from its provider and
 * returns it through NewsModule.provideArticlesRepository, throwing NullPointerException if the
 * module returns null.
 */
package news;

import app.news.loader.NewsRepository;
import app.news.loader.RemoteNewsLoader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class NewsModule_ProvideArticlesRepositoryFactory implements Provider<NewsRepository> {
  private final NewsModule module;

  private final Provider<RemoteNewsLoader> loaderProvider;

  public NewsModule_ProvideArticlesRepositoryFactory(NewsModule module, Provider<RemoteNewsLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  @Override public NewsRepository get() {
    // Nothing is cached: the loader provider decides whether repeated calls share one loader.
    return provideArticlesRepository(module, loaderProvider.get());
  }

  public static NewsModule_ProvideArticlesRepositoryFactory create(NewsModule module, Provider<RemoteNewsLoader> loaderProvider) {
    return new NewsModule_ProvideArticlesRepositoryFactory(module, loaderProvider);
  }

  // Static form usable with an already built module and loader; get() routes through it.
  public static NewsRepository provideArticlesRepository(NewsModule instance, RemoteNewsLoader loader) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticlesRepository(loader));
  }
}
