/*
 * Turns a Provider of TagPresenter into a Provider of TagView. get fetches a presenter and passes
 * it through the held TagListModule by the static providePresenter, where Dagger's
 * checkNotNullFromProvides throws on a null result. Each get repeats the whole call, so nothing is
 * cached here.
 */
package taglist;

import app.tags.presenter.TagPresenter;
import app.tags.presenter.TagView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that passes TagPresenter through TagListModule.providePresenter.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class TagListModule_ProvidePresenterFactory implements Provider<TagView> {
  private final TagListModule module;

  private final Provider<TagPresenter> provider;

  public TagListModule_ProvidePresenterFactory(TagListModule module, Provider<TagPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override public TagView get() {
    return providePresenter(module, provider.get());
  }

  public static TagListModule_ProvidePresenterFactory create(TagListModule module, Provider<TagPresenter> provider) {
    return new TagListModule_ProvidePresenterFactory(module, provider);
  }

  public static TagView providePresenter(TagListModule instance, TagPresenter value) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(value));
  }
}
