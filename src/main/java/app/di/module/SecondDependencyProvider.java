package app.di.module;

import inject.Preconditions;
import inject.Provider;

import interactor.SecondDependency;
import interactor.SecondInput;

/**
 * Adds no caching: each get() asks the wrapped provider for an input and binds it again.
 */
public final class SecondDependencyProvider implements Provider<SecondDependency> {
  private final AppModule module;

  private final Provider<SecondInput> provider;

  public SecondDependencyProvider(AppModule module, Provider<SecondInput> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SecondDependency get() {
    return provides(module, provider.get());
  }

  public static SecondDependencyProvider create(AppModule module,
      Provider<SecondInput> provider) {
    return new SecondDependencyProvider(module, provider);
  }

  /**
   * Static form usable without a provider instance; the bound result passes through checkNotNull.
   */
  public static SecondDependency provides(AppModule instance, SecondInput dependency) {
    return Preconditions.checkNotNull(instance.bindSecond(dependency));
  }
}
