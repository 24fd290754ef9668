/*
 * Wraps SingleArticleModule.provideContentRepository as a Provider. get() pulls a
 * ContentRepository from the upstream provider and returns it, typed as NewsCallbacks, through the
 * module method. It caches nothing, so every call reflects the upstream provider.
 */
package singlearticle;

import app.news.callbacks.NewsCallbacks;
import content.ContentRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class SingleArticleModule_ProvideContentRepositoryFactory implements Provider<NewsCallbacks> {
  private final SingleArticleModule module;

  private final Provider<ContentRepository> contentRepositoryProvider;

  // Arguments are stored unchecked.
  public SingleArticleModule_ProvideContentRepositoryFactory(SingleArticleModule module, Provider<ContentRepository> contentRepositoryProvider) {
    this.module = module;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override public NewsCallbacks get() {
    return provideContentRepository(module, contentRepositoryProvider.get());
  }

  public static SingleArticleModule_ProvideContentRepositoryFactory create(SingleArticleModule module, Provider<ContentRepository> contentRepositoryProvider) {
    return new SingleArticleModule_ProvideContentRepositoryFactory(module, contentRepositoryProvider);
  }

  // Usable without a factory instance. checkNotNullFromProvides throws NullPointerException if the
  // module returns null, so get() never yields null.
  public static NewsCallbacks provideContentRepository(SingleArticleModule instance, ContentRepository contentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentRepository(contentRepository));
  }
}
