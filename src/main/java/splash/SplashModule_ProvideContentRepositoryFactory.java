/*
 * Adapts SplashModule.provideContentRepository to a Provider. get() takes a ContentRepository from
 * upstream and returns it as NewsCallbacks through the module method. Nothing is cached, so each
 * call reflects the upstream provider.
 */
package splash;

import app.news.callbacks.NewsCallbacks;

import content.ContentRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class SplashModule_ProvideContentRepositoryFactory implements Provider<NewsCallbacks> {
  private final SplashModule module;

  private final Provider<ContentRepository> contentRepositoryProvider;

  // Neither argument is checked when stored.
  public SplashModule_ProvideContentRepositoryFactory(SplashModule module, Provider<ContentRepository> contentRepositoryProvider) {
    this.module = module;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override public NewsCallbacks get() {
    return provideContentRepository(module, contentRepositoryProvider.get());
  }

  public static SplashModule_ProvideContentRepositoryFactory create(SplashModule module, Provider<ContentRepository> contentRepositoryProvider) {
    return new SplashModule_ProvideContentRepositoryFactory(module, contentRepositoryProvider);
  }

  // Usable without a factory instance. checkNotNullFromProvides throws NullPointerException if the
  // module method returns null, so get() never returns null.
  public static NewsCallbacks provideContentRepository(SplashModule instance, ContentRepository contentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentRepository(contentRepository));
  }
}
