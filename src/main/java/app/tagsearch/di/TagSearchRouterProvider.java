/*
 * Provides the TagSearchPresenter binding: get() takes a TagSearchPresenterImpl from the wrapped
 * provider and returns it through the module's bindRouter, typed as the presenter interface.
 * Whether calls share one presenter depends on the wrapped provider.
 */
package app.tagsearch.di;

import tagsearchpresenter.TagSearchPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import tagsearchpresenter.TagSearchPresenterImpl;

public final class TagSearchRouterProvider implements Provider<TagSearchPresenter> {
  private final TagSearchBindings module;

  private final Provider<TagSearchPresenterImpl> presenterProvider;

  public TagSearchRouterProvider(TagSearchBindings module,
      Provider<TagSearchPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TagSearchPresenter get() {
    return provideRouter(module, presenterProvider.get());
  }

  public static TagSearchRouterProvider create(TagSearchBindings module,
      Provider<TagSearchPresenterImpl> presenterProvider) {
    return new TagSearchRouterProvider(module, presenterProvider);
  }

  /**
   * Static path for when the presenter is already built; checkNotNullFromProvides turns a null
   * binding result into an exception.
   */
  public static TagSearchPresenter provideRouter(TagSearchBindings instance,
      TagSearchPresenterImpl presenter) {
    return (TagSearchPresenter) Preconditions.checkNotNullFromProvides(instance.bindRouter(presenter));
  }
}
