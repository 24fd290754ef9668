/*
 * Dagger factory that pulls a BaseActivity and a SharedPreferenceRepository from their providers
 * and constructs a presenter from them. create builds the factory for the graph, while newInstance
 * builds a presenter directly from ready values.
 */
package basepresenter;

import app.base.BaseActivity;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new BaseActivityPresenter on each get.
 */
public final class BaseActivityPresenterFactory implements Provider<BaseActivityPresenter> {
  private final Provider<BaseActivity> viewProvider;

  private final Provider<SharedPreferenceRepository> preferencesProvider;

  public BaseActivityPresenterFactory(Provider<BaseActivity> viewProvider,
      Provider<SharedPreferenceRepository> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Both providers are called on every get(), view first and then preferences, so a new presenter
   * results each time.
   */
  @Override public BaseActivityPresenter get() {
    return newInstance(viewProvider.get(), preferencesProvider.get());
  }

  public static BaseActivityPresenterFactory create(Provider<BaseActivity> viewProvider,
      Provider<SharedPreferenceRepository> preferencesProvider) {
    return new BaseActivityPresenterFactory(viewProvider, preferencesProvider);
  }

  public static BaseActivityPresenter newInstance(BaseActivity view,
      SharedPreferenceRepository preferences) {
    return new BaseActivityPresenter(view, preferences);
  }
}
