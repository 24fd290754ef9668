/*
 * Exposes a ContentRepository under the NewsCallbacks type: get takes a repository from the given
 * provider and passes it through ContentModule.provideContentRepository, which returns it
 * unchanged. Whether callers share one repository depends on that provider; when it is a
 * ContentRepositoryFactory, each get yields a new one.
 */
package contentmodule;

import app.news.callbacks.NewsCallbacks;

import content.ContentRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class ContentModule_ProvideContentRepositoryFactory implements Provider<NewsCallbacks> {
  private final ContentModule module;

  private final Provider<ContentRepository> contentRepositoryProvider;

  public ContentModule_ProvideContentRepositoryFactory(ContentModule module,
      Provider<ContentRepository> contentRepositoryProvider) {
    this.module = module;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override public NewsCallbacks get() {
    return provideContentRepository(module, contentRepositoryProvider.get());
  }

  public static ContentModule_ProvideContentRepositoryFactory create(ContentModule module,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new ContentModule_ProvideContentRepositoryFactory(module, contentRepositoryProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method ever returns null.
  public static NewsCallbacks provideContentRepository(ContentModule instance,
      ContentRepository contentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentRepository(contentRepository));
  }
}
