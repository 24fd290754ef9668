/*
 * Turns a Provider of RemoteNewsLoader into a Provider of NewsRepository. get fetches a loader,
 * and the static provideArticlesRepository hands it to the held TagListModule. Dagger's
 * checkNotNullFromProvides throws if the module returns null. No value is cached, so each get asks
 * the loader provider again and returns what it returns.
 */
package taglist;

import app.news.loader.NewsRepository;
import app.news.loader.RemoteNewsLoader;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that passes RemoteNewsLoader through TagListModule.provideArticlesRepository.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class TagListModule_ProvideArticlesRepositoryFactory implements Provider<NewsRepository> {
  private final TagListModule module;

  private final Provider<RemoteNewsLoader> provider;

  public TagListModule_ProvideArticlesRepositoryFactory(TagListModule module, Provider<RemoteNewsLoader> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override public NewsRepository get() {
    return provideArticlesRepository(module, provider.get());
  }

  public static TagListModule_ProvideArticlesRepositoryFactory create(TagListModule module, Provider<RemoteNewsLoader> provider) {
    return new TagListModule_ProvideArticlesRepositoryFactory(module, provider);
  }

  public static NewsRepository provideArticlesRepository(TagListModule instance, RemoteNewsLoader value) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticlesRepository(value));
  }
}
