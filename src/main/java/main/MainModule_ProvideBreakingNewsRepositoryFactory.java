/*
 * Dagger provider for BreakingNewsRepository that passes the repository from its upstream provider
 * through MainModule.provideBreakingNewsRepository. get asks the upstream provider every time, so
 * whether instances are shared depends on how that provider is scoped. create and the static
 * method let the component either build this provider or call the module step directly.
 */
package main;

import breakingnews.BreakingNewsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class MainModule_ProvideBreakingNewsRepositoryFactory implements Provider<BreakingNewsRepository> {
  private final MainModule module;

  private final Provider<BreakingNewsRepository> repositoryProvider;

  public MainModule_ProvideBreakingNewsRepositoryFactory(MainModule module, Provider<BreakingNewsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // The upstream get runs first, then the module method, and the result is null-checked before it
  // is returned.
  @Override public BreakingNewsRepository get() {
    return provideBreakingNewsRepository(module, repositoryProvider.get());
  }

  public static MainModule_ProvideBreakingNewsRepositoryFactory create(MainModule module, Provider<BreakingNewsRepository> repositoryProvider) {
    return new MainModule_ProvideBreakingNewsRepositoryFactory(module, repositoryProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module method returns null, so a
  // null never leaves this factory.
  public static BreakingNewsRepository provideBreakingNewsRepository(MainModule instance, BreakingNewsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideBreakingNewsRepository(repository));
  }
}
