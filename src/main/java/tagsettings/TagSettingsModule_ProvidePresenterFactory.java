/*
 * Each get takes a TagsPresenter from its provider and returns it through the module as a
 * TagSettingsPresenter. The static providePresenter applies the same step to a value the caller
 * already holds, and create only wraps the constructor.
 */
package tagsettings;

import app.tags.TagsPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that passes TagsPresenter through TagSettingsModule.providePresenter.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class TagSettingsModule_ProvidePresenterFactory implements Provider<TagSettingsPresenter> {
  private final TagSettingsModule module;

  // Read on every get, so a new presenter is returned each time unless this provider is scoped.
  private final Provider<TagsPresenter> provider;

  public TagSettingsModule_ProvidePresenterFactory(TagSettingsModule module, Provider<TagsPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override public TagSettingsPresenter get() {
    return providePresenter(module, provider.get());
  }

  public static TagSettingsModule_ProvidePresenterFactory create(TagSettingsModule module, Provider<TagsPresenter> provider) {
    return new TagSettingsModule_ProvidePresenterFactory(module, provider);
  }

  public static TagSettingsPresenter providePresenter(TagSettingsModule instance, TagsPresenter value) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(value));
  }
}
