package app.di2;

import app.inject.Preconditions;
import app.inject.Provider;
import app.interactor.SearchInteractor;
import app.interactor.SearchInteractorImpl;

/**
 * Provider that gets a SearchInteractorImpl from converterProvider on every get() and passes it
 * through toInteractor as a SearchInteractor. Whether instances are shared depends only on
 * converterProvider.
 */
public final class InteractorProviderFactory implements Provider<SearchInteractor> {
  private final DependencyModule module;

  private final Provider<SearchInteractorImpl> converterProvider;

  public InteractorProviderFactory(
      DependencyModule module, Provider<SearchInteractorImpl> converterProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
  }

  @Override
  public SearchInteractor get() {
    // No caching here: each call asks converterProvider again.
    return proxyToInteractor(module, converterProvider.get());
  }

  public static InteractorProviderFactory create(
      DependencyModule module, Provider<SearchInteractorImpl> converterProvider) {
    return new InteractorProviderFactory(module, converterProvider);
  }

  /**
   * Proxies {@link DependencyModule#toInteractor(SearchInteractorImpl)} and rejects a null result.
   */
  public static SearchInteractor proxyToInteractor(
      DependencyModule instance, SearchInteractorImpl converter) {
    return Preconditions.checkNotNull(instance.toInteractor(converter));
  }
}
