/*
 * Wraps SingleArticleModule.providePresenter: get() takes a SingleArticlePresenterImpl from the
 * upstream provider and hands it out as a SingleArticlePresenter. There is no caching, so repeated
 * calls return whatever the upstream provides each time.
 */
package singlearticle;

import singlearticlepresenter.SingleArticlePresenter;
import singlearticlepresenter.SingleArticlePresenterImpl;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class SingleArticleModule_ProvidePresenterFactory implements Provider<SingleArticlePresenter> {
  private final SingleArticleModule module;

  private final Provider<SingleArticlePresenterImpl> presenterProvider;

  public SingleArticleModule_ProvidePresenterFactory(SingleArticleModule module, Provider<SingleArticlePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public SingleArticlePresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static SingleArticleModule_ProvidePresenterFactory create(SingleArticleModule module, Provider<SingleArticlePresenterImpl> presenterProvider) {
    return new SingleArticleModule_ProvidePresenterFactory(module, presenterProvider);
  }

  // Runs the module method under a null check: checkNotNullFromProvides throws
  // NullPointerException on a null result, so callers of get() never see null.
  public static SingleArticlePresenter providePresenter(SingleArticleModule instance, SingleArticlePresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
