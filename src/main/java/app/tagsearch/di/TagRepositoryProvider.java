/*
 * Dagger-style provider: each get() takes a TagRepositoryImpl from the wrapped provider and passes
 * it through the module's bindTagRepository, which returns it typed as TagRepository.
 * checkNotNullFromProvides rejects a null result, so the injection fails instead of injecting
 * null.
 */
package app.tagsearch.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import tags.TagRepository;
import tags.TagRepositoryImpl;

public final class TagRepositoryProvider implements Provider<TagRepository> {
  private final TagSearchBindings module;

  private final Provider<TagRepositoryImpl> repositoryProvider;

  public TagRepositoryProvider(TagSearchBindings module,
      Provider<TagRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TagRepository get() {
    return provideTagRepository(module, repositoryProvider.get());
  }

  /**
   * Static creator with the same effect as the constructor; provideTagRepository can also be
   * called directly without a provider instance.
   */
  public static TagRepositoryProvider create(TagSearchBindings module,
      Provider<TagRepositoryImpl> repositoryProvider) {
    return new TagRepositoryProvider(module, repositoryProvider);
  }

  public static TagRepository provideTagRepository(TagSearchBindings instance,
      TagRepositoryImpl repository) {
    return (TagRepository) Preconditions.checkNotNullFromProvides(instance.bindTagRepository(repository));
  }
}
