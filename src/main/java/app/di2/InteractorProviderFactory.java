package app.di2;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import tags.TagRepository;
import tags.TagRepositoryImpl;

/**
 * Provider that gets a TagRepositoryImpl from converterProvider on every get() and passes it
 * through toInteractor as a TagRepository. Whether instances are shared depends only on
 * converterProvider.
 */
public final class InteractorProviderFactory implements Provider<TagRepository> {
  private final DependencyModule module;

  private final Provider<TagRepositoryImpl> converterProvider;

  public InteractorProviderFactory(
      DependencyModule module, Provider<TagRepositoryImpl> converterProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
  }

  @Override
  public TagRepository get() {
    // No caching here: each call asks converterProvider again.
    return proxyToInteractor(module, converterProvider.get());
  }

  public static InteractorProviderFactory create(
      DependencyModule module, Provider<TagRepositoryImpl> converterProvider) {
    return new InteractorProviderFactory(module, converterProvider);
  }

  /**
   * Proxies {@link DependencyModule#toInteractor(TagRepositoryImpl)} and rejects a null result.
   */
  public static TagRepository proxyToInteractor(
      DependencyModule instance, TagRepositoryImpl converter) {
    return Preconditions.checkNotNull(instance.toInteractor(converter));
  }
}
