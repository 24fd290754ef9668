package app.tagsearch.di;

import tagsearch.TagSearchRouter;
import m4.c_2;
import m4.d_2;

import searchpresenter.TagSearchPresenter;

/**
 * Provides the router by resolving the presenter, which is bound as the router.
 */
public final class TagSearchRouterProvider implements d_2<TagSearchRouter> {
  private final TagSearchBindings module;

  private final d_2<TagSearchPresenter> presenterProvider;

  public TagSearchRouterProvider(TagSearchBindings module,
      d_2<TagSearchPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TagSearchRouter get() {
    return provideRouter(module, presenterProvider.get());
  }

  public static TagSearchRouterProvider create(TagSearchBindings module,
      d_2<TagSearchPresenter> presenterProvider) {
    return new TagSearchRouterProvider(module, presenterProvider);
  }

  public static TagSearchRouter provideRouter(TagSearchBindings instance,
      TagSearchPresenter presenter) {
    // The bound value goes through c_2.c and is cast back to the interface type.
    return (TagSearchRouter) c_2.c(instance.bindRouter(presenter));
  }
}
