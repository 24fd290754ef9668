/*
 * Provides NewsCallbacks for tag search. It takes a ContentRepository from the wrapped provider
 * and returns it through the module's bindInteractor, so each get() yields whatever instance that
 * provider supplies, typed as NewsCallbacks.
 */
package app.tagsearch.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.news.callbacks.NewsCallbacks;
import content.ContentRepository;

public final class TagSearchInteractorProvider implements Provider<NewsCallbacks> {
  private final TagSearchBindings module;

  private final Provider<ContentRepository> interactorProvider;

  public TagSearchInteractorProvider(TagSearchBindings module,
      Provider<ContentRepository> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NewsCallbacks get() {
    return provideInteractor(module, interactorProvider.get());
  }

  public static TagSearchInteractorProvider create(TagSearchBindings module,
      Provider<ContentRepository> interactorProvider) {
    return new TagSearchInteractorProvider(module, interactorProvider);
  }

  /**
   * Can be called without a provider instance; a null from bindInteractor makes
   * checkNotNullFromProvides throw instead of returning null.
   */
  public static NewsCallbacks provideInteractor(TagSearchBindings instance,
      ContentRepository interactor) {
    return (NewsCallbacks) Preconditions.checkNotNullFromProvides(instance.bindInteractor(interactor));
  }
}
