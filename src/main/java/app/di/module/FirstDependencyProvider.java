/*
 * Adapts a Provider of MainPresenterImpl into a Provider of MainPresenter. Each get asks the inner
 * provider for an instance, passes it through AppModule.bindFirst, which returns its argument
 * unchanged, and null-checks the result.
 */
package app.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import mainpresenter.MainPresenter;
import mainpresenter.MainPresenterImpl;

public final class FirstDependencyProvider implements Provider<MainPresenter> {
  private final AppModule module;

  private final Provider<MainPresenterImpl> provider;

  public FirstDependencyProvider(AppModule module, Provider<MainPresenterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MainPresenter get() {
    // The inner provider is asked again on every call, so whether callers share one presenter
    // depends on that provider, not on this class.
    return provides(module, provider.get());
  }

  public static FirstDependencyProvider create(AppModule module,
      Provider<MainPresenterImpl> provider) {
    return new FirstDependencyProvider(module, provider);
  }

  public static MainPresenter provides(AppModule instance, MainPresenterImpl dependency) {
    return Preconditions.checkNotNull(instance.bindFirst(dependency));
  }
}
