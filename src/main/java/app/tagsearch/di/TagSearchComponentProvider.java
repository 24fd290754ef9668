/*
 * Supplies the view held by a TagSearchBindings module on each get(). No new view is created, so
 * every call yields the instance the module was built with.
 */
package app.tagsearch.di;

import tagsearchpresenter.TagSearchView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagSearchComponentProvider implements Provider<TagSearchView> {
  private final TagSearchBindings module;

  public TagSearchComponentProvider(TagSearchBindings module) {
    this.module = module;
  }

  @Override
  public TagSearchView get() {
    return provideComponent(module);
  }

  public static TagSearchComponentProvider create(TagSearchBindings module) {
    return new TagSearchComponentProvider(module);
  }

  /**
   * A null view in the module makes checkNotNullFromProvides throw here, at injection time, rather
   * than when the module is constructed.
   */
  public static TagSearchView provideComponent(TagSearchBindings instance) {
    // The result is cast back to TagSearchView.
    return (TagSearchView) Preconditions.checkNotNullFromProvides(instance.getComponent());
  }
}
