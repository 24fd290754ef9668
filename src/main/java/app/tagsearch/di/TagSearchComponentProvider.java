package app.tagsearch.di;

import tagsearch.TagSearchComponent;
import m4.c_2;
import m4.d_2;

/**
 * Provides the component held by the bindings; no other dependency is resolved.
 */
public final class TagSearchComponentProvider implements d_2<TagSearchComponent> {
  private final TagSearchBindings module;

  public TagSearchComponentProvider(TagSearchBindings module) {
    this.module = module;
  }

  @Override
  public TagSearchComponent get() {
    return provideComponent(module);
  }

  public static TagSearchComponentProvider create(TagSearchBindings module) {
    return new TagSearchComponentProvider(module);
  }

  public static TagSearchComponent provideComponent(TagSearchBindings instance) {
    // The result is cast back to TagSearchComponent.
    return (TagSearchComponent) c_2.c(instance.getComponent());
  }
}
