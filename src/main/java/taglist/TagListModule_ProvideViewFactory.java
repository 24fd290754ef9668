/*
 * Returns the TagListView fixed in TagListModule, so every get yields that same screen. The static
 * provideView throws through Dagger's checkNotNullFromProvides if the module was built with null.
 */
package taglist;

import taglistview.TagListView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that returns the screen held by TagListModule.
 */
public final class TagListModule_ProvideViewFactory implements Provider<TagListView> {
  private final TagListModule module;

  public TagListModule_ProvideViewFactory(TagListModule module) {
    this.module = module;
  }

  @Override public TagListView get() {
    return provideView(module);
  }

  public static TagListModule_ProvideViewFactory create(TagListModule module) {
    return new TagListModule_ProvideViewFactory(module);
  }

  public static TagListView provideView(TagListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
