package app.tagsearch.di;

import m4.c_2;
import m4.d_2;

import news.NewsCallbacks;
import news.NewsCallbacksImpl;

/**
 * Provides NewsCallbacks by resolving the implementation and passing it through the bindings.
 */
public final class TagSearchInteractorProvider implements d_2<NewsCallbacks> {
  private final TagSearchBindings module;

  private final d_2<NewsCallbacksImpl> interactorProvider;

  public TagSearchInteractorProvider(TagSearchBindings module,
      d_2<NewsCallbacksImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NewsCallbacks get() {
    return provideInteractor(module, interactorProvider.get());
  }

  public static TagSearchInteractorProvider create(TagSearchBindings module,
      d_2<NewsCallbacksImpl> interactorProvider) {
    return new TagSearchInteractorProvider(module, interactorProvider);
  }

  public static NewsCallbacks provideInteractor(TagSearchBindings instance,
      NewsCallbacksImpl interactor) {
    // The bound value goes through c_2.c and is cast back to the interface type.
    return (NewsCallbacks) c_2.c(instance.bindInteractor(interactor));
  }
}
