/*
 * Returns the one view held by the module, so every get yields the same screen object.
 */
package tagsettings;


import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that returns the screen held by TagSettingsModule.
 */
public final class TagSettingsModule_ProvideViewFactory implements Provider<TagSettingsView> {
  private final TagSettingsModule module;

  public TagSettingsModule_ProvideViewFactory(TagSettingsModule module) {
    this.module = module;
  }

  @Override public TagSettingsView get() {
    return provideView(module);
  }

  public static TagSettingsModule_ProvideViewFactory create(TagSettingsModule module) {
    return new TagSettingsModule_ProvideViewFactory(module);
  }

  public static TagSettingsView provideView(TagSettingsModule instance) {
    // Fails with a NullPointerException at get if the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
