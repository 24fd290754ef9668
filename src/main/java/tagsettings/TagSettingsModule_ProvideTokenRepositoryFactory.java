/*
 * Each get pulls a TagRepositoryImpl from its provider and passes it through the module, which
 * returns it as the TagRepository interface. The static provideTokenRepository does the same for a
 * value the caller holds, and create only wraps the constructor.
 */
package tagsettings;

import tags.TagRepository;
import tags.TagRepositoryImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that passes TagRepositoryImpl through TagSettingsModule.provideTokenRepository.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class TagSettingsModule_ProvideTokenRepositoryFactory implements Provider<TagRepository> {
  private final TagSettingsModule module;

  // Called once per get, so repository sharing depends on this provider's scope.
  private final Provider<TagRepositoryImpl> provider;

  public TagSettingsModule_ProvideTokenRepositoryFactory(TagSettingsModule module, Provider<TagRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override public TagRepository get() {
    return provideTokenRepository(module, provider.get());
  }

  public static TagSettingsModule_ProvideTokenRepositoryFactory create(TagSettingsModule module, Provider<TagRepositoryImpl> provider) {
    return new TagSettingsModule_ProvideTokenRepositoryFactory(module, provider);
  }

  public static TagRepository provideTokenRepository(TagSettingsModule instance, TagRepositoryImpl value) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(value));
  }
}
