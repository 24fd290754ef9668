/*
 * Provider that, on each get(), takes a RemoteNewsLoader from converterProvider and passes it
 * through DependencyModule.toPresenter, which returns the same object typed as a NewsRepository.
 * Whether instances are shared is decided by converterProvider alone.
 */
package app.di2;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.news.loader.NewsRepository;
import app.news.loader.RemoteNewsLoader;

public final class PresenterProviderFactory implements Provider<NewsRepository> {
  private final DependencyModule module;

  private final Provider<RemoteNewsLoader> converterProvider;

  public PresenterProviderFactory(
      DependencyModule module, Provider<RemoteNewsLoader> converterProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
  }

  @Override
  public NewsRepository get() {
    return proxyToPresenter(module, converterProvider.get());
  }

  public static PresenterProviderFactory create(
      DependencyModule module, Provider<RemoteNewsLoader> converterProvider) {
    return new PresenterProviderFactory(module, converterProvider);
  }

  /**
   * Proxies {@link DependencyModule#toPresenter(RemoteNewsLoader)} and rejects a null result.
   */
  public static NewsRepository proxyToPresenter(DependencyModule instance, RemoteNewsLoader converter) {
    // Preconditions.checkNotNull turns a null binding result into a NullPointerException.
    return Preconditions.checkNotNull(instance.toPresenter(converter));
  }
}
