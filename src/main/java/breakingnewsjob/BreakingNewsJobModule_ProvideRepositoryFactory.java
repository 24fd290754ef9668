/*
 * Dagger provider of BreakingNewsRepository for the worker graph: get() takes a repository from
 * repositoryProvider and returns it through the module's identity provideRepository. The
 * Preconditions check turns a null repository into a NullPointerException at injection time rather
 * than a later failure inside the worker.
 */
package breakingnewsjob;

import breakingnews.BreakingNewsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class BreakingNewsJobModule_ProvideRepositoryFactory implements Provider<BreakingNewsRepository> {
  private final BreakingNewsJobModule module;

  private final Provider<BreakingNewsRepository> repositoryProvider;

  public BreakingNewsJobModule_ProvideRepositoryFactory(BreakingNewsJobModule module,
      Provider<BreakingNewsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // Nothing is cached, so each call yields whatever repositoryProvider gives.
  @Override public BreakingNewsRepository get() {
    return provideRepository(module, repositoryProvider.get());
  }

  public static BreakingNewsJobModule_ProvideRepositoryFactory create(BreakingNewsJobModule module,
      Provider<BreakingNewsRepository> repositoryProvider) {
    return new BreakingNewsJobModule_ProvideRepositoryFactory(module, repositoryProvider);
  }

  public static BreakingNewsRepository provideRepository(BreakingNewsJobModule instance,
      BreakingNewsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repository));
  }
}
