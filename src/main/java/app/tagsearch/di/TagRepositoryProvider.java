package app.tagsearch.di;

import m4.c_2;
import m4.d_2;

import tags.TagRepository;
import tags.TagRepositoryImpl;

/**
 * Provides TagRepository by resolving the implementation and passing it through the bindings.
 */
public final class TagRepositoryProvider implements d_2<TagRepository> {
  private final TagSearchBindings module;

  private final d_2<TagRepositoryImpl> repositoryProvider;

  public TagRepositoryProvider(TagSearchBindings module,
      d_2<TagRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TagRepository get() {
    return provideTagRepository(module, repositoryProvider.get());
  }

  public static TagRepositoryProvider create(TagSearchBindings module,
      d_2<TagRepositoryImpl> repositoryProvider) {
    return new TagRepositoryProvider(module, repositoryProvider);
  }

  public static TagRepository provideTagRepository(TagSearchBindings instance,
      TagRepositoryImpl repository) {
    // The bound value goes through c_2.c and is cast back to the interface type.
    return (TagRepository) c_2.c(instance.bindTagRepository(repository));
  }
}
