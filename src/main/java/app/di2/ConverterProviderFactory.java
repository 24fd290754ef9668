/*
 * Provider that, on each get(), takes an ArticlePresenter from converterProvider and runs it
 * through DependencyModule.toConverter, which returns the same object typed as a SearchPresenter.
 * Whether instances are shared depends only on converterProvider.
 */
package app.di2;

import app.article2.ArticlePresenter;
import app.article2.SearchPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConverterProviderFactory implements Provider<SearchPresenter> {
  private final DependencyModule module;

  private final Provider<ArticlePresenter> converterProvider;

  public ConverterProviderFactory(
      DependencyModule module, Provider<ArticlePresenter> converterProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
  }

  @Override
  public SearchPresenter get() {
    return proxyToConverter(module, converterProvider.get());
  }

  public static ConverterProviderFactory create(
      DependencyModule module, Provider<ArticlePresenter> converterProvider) {
    return new ConverterProviderFactory(module, converterProvider);
  }

  /**
   * Proxies {@link DependencyModule#toConverter(ArticlePresenter)} and rejects a null result.
   */
  public static SearchPresenter proxyToConverter(DependencyModule instance, ArticlePresenter converter) {
    // Preconditions.checkNotNull throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.toConverter(converter));
  }
}
