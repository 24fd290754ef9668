/*
 * Turns a Provider of TagRepositoryImpl into a Provider of TagRepository. get fetches an
 * implementation and passes it through the held TagListModule by the static
 * provideTokenRepository. Dagger's checkNotNullFromProvides throws on a null result. Every get
 * goes back to the wrapped provider, so any sharing of repositories comes from there.
 */
package taglist;

import tags.TagRepository;
import tags.TagRepositoryImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that passes TagRepositoryImpl through TagListModule.provideTokenRepository.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class TagListModule_ProvideTokenRepositoryFactory implements Provider<TagRepository> {
  private final TagListModule module;

  private final Provider<TagRepositoryImpl> provider;

  public TagListModule_ProvideTokenRepositoryFactory(TagListModule module, Provider<TagRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override public TagRepository get() {
    return provideTokenRepository(module, provider.get());
  }

  public static TagListModule_ProvideTokenRepositoryFactory create(TagListModule module, Provider<TagRepositoryImpl> provider) {
    return new TagListModule_ProvideTokenRepositoryFactory(module, provider);
  }

  public static TagRepository provideTokenRepository(TagListModule instance, TagRepositoryImpl value) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(value));
  }
}
