/*
 * Turns a Provider of ContentRepository into a Provider of NewsCallbacks. get fetches a
 * repository, and the static provideContentRepository hands it to the held TagListModule. Dagger's
 * checkNotNullFromProvides throws if the module returns null. Nothing is cached here, so whether
 * two gets share a repository depends only on the wrapped provider.
 */
package taglist;

import app.news.callbacks.NewsCallbacks;
import content.ContentRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that passes ContentRepository through TagListModule.provideContentRepository.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class TagListModule_ProvideContentRepositoryFactory implements Provider<NewsCallbacks> {
  private final TagListModule module;

  private final Provider<ContentRepository> provider;

  public TagListModule_ProvideContentRepositoryFactory(TagListModule module, Provider<ContentRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override public NewsCallbacks get() {
    return provideContentRepository(module, provider.get());
  }

  public static TagListModule_ProvideContentRepositoryFactory create(TagListModule module, Provider<ContentRepository> provider) {
    return new TagListModule_ProvideContentRepositoryFactory(module, provider);
  }

  public static NewsCallbacks provideContentRepository(TagListModule instance, ContentRepository value) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentRepository(value));
  }
}
