/*
 * Dagger provider of the NewsRepository for the article gallery: each get() asks loaderProvider
 * for a RemoteNewsLoader and passes it through the module's provideArticlesRepository, rejecting a
 * null result.
 */
package articlegallery;

import app.news.loader.NewsRepository;
import app.news.loader.RemoteNewsLoader;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class ArticleGalleryModule_ProvideArticlesRepositoryFactory implements Provider<NewsRepository> {
  private final ArticleGalleryModule module;

  private final Provider<RemoteNewsLoader> loaderProvider;

  public ArticleGalleryModule_ProvideArticlesRepositoryFactory(ArticleGalleryModule module, Provider<RemoteNewsLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  // A new loader is requested on every call; whether it is shared depends on how loaderProvider
  // itself is scoped.
  @Override public NewsRepository get() {
    return provideArticlesRepository(module, loaderProvider.get());
  }

  public static ArticleGalleryModule_ProvideArticlesRepositoryFactory create(ArticleGalleryModule module, Provider<RemoteNewsLoader> loaderProvider) {
    return new ArticleGalleryModule_ProvideArticlesRepositoryFactory(module, loaderProvider);
  }

  // Throws NullPointerException when the module method returns null, so the failure shows at
  // injection time.
  public static NewsRepository provideArticlesRepository(ArticleGalleryModule instance, RemoteNewsLoader loader) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticlesRepository(loader));
  }
}
