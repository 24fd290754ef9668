/*
 * Wraps a Provider of BreakingNewsRepository in another Provider of the same type. Each get
 * fetches an instance from the inner provider and routes it through AppModule.bindSecond.
 */
package app.di.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import breakingnews.BreakingNewsRepository;

public final class SecondDependencyProvider implements Provider<BreakingNewsRepository> {
  private final AppModule module;

  private final Provider<BreakingNewsRepository> provider;

  public SecondDependencyProvider(AppModule module, Provider<BreakingNewsRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BreakingNewsRepository get() {
    return provides(module, provider.get());
  }

  public static SecondDependencyProvider create(AppModule module,
      Provider<BreakingNewsRepository> provider) {
    return new SecondDependencyProvider(module, provider);
  }

  /**
   * bindSecond returns its argument, so the result is the inner provider's own instance; a null
   * from it throws here rather than reaching the caller.
   */
  public static BreakingNewsRepository provides(AppModule instance, BreakingNewsRepository dependency) {
    return Preconditions.checkNotNull(instance.bindSecond(dependency));
  }
}
