/*
 * Provider of CategoryView that asks its provider for a CategoryPresenter on each get() and
 * returns it through NewsModule.providePresenter, so the presenter is what consumers of
 * CategoryView receive.
 */
package news;

import app.category.CategoryPresenter;
import app.category.CategoryView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class NewsModule_ProvidePresenterFactory implements Provider<CategoryView> {
  private final NewsModule module;

  private final Provider<CategoryPresenter> presenterProvider;

  public NewsModule_ProvidePresenterFactory(NewsModule module, Provider<CategoryPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public CategoryView get() {
    // Resolved per call; sharing one presenter depends on how the CategoryPresenter provider is
    // scoped.
    return providePresenter(module, presenterProvider.get());
  }

  public static NewsModule_ProvidePresenterFactory create(NewsModule module, Provider<CategoryPresenter> presenterProvider) {
    return new NewsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  // Null from the module method raises NullPointerException here.
  public static CategoryView providePresenter(NewsModule instance, CategoryPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
