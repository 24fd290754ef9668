package app.di.module;

import inject.Preconditions;
import inject.Provider;

import presenter.FirstDependency;
import presenter.FirstInput;

/**
 * Adds no caching: each get() asks the wrapped provider for an input and binds it again.
 */
public final class FirstDependencyProvider implements Provider<FirstDependency> {
  private final AppModule module;

  private final Provider<FirstInput> provider;

  public FirstDependencyProvider(AppModule module, Provider<FirstInput> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public FirstDependency get() {
    return provides(module, provider.get());
  }

  public static FirstDependencyProvider create(AppModule module,
      Provider<FirstInput> provider) {
    return new FirstDependencyProvider(module, provider);
  }

  /**
   * Static form usable without a provider instance; the bound result passes through checkNotNull.
   */
  public static FirstDependency provides(AppModule instance, FirstInput dependency) {
    return Preconditions.checkNotNull(instance.bindFirst(dependency));
  }
}
