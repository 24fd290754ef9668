/*
 * Each get asks the ContentRepository provider for an instance and passes it through the module,
 * which returns it typed as NewsCallbacks. The static provideContentRepository does the same for a
 * value already in hand, and create only wraps the constructor.
 */
package tagsettings;

import app.news.callbacks.NewsCallbacks;
import content.ContentRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that passes ContentRepository through TagSettingsModule.provideContentRepository.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class TagSettingsModule_ProvideContentRepositoryFactory implements Provider<NewsCallbacks> {
  private final TagSettingsModule module;

  // Queried on every get, so whether callers share one repository depends on how this provider is
  // scoped.
  private final Provider<ContentRepository> provider;

  public TagSettingsModule_ProvideContentRepositoryFactory(TagSettingsModule module, Provider<ContentRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override public NewsCallbacks get() {
    return provideContentRepository(module, provider.get());
  }

  public static TagSettingsModule_ProvideContentRepositoryFactory create(TagSettingsModule module, Provider<ContentRepository> provider) {
    return new TagSettingsModule_ProvideContentRepositoryFactory(module, provider);
  }

  public static NewsCallbacks provideContentRepository(TagSettingsModule instance, ContentRepository value) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentRepository(value));
  }
}
