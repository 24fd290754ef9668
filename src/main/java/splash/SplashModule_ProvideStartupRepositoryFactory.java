/*
 * Adapts SplashModule.provideStartupRepository to a Provider. Input and output share the
 * StartupRepository type, so the module call adds no conversion and the null check is this class's
 * only effect. Nothing is cached between get() calls.
 */
package splash;

import startup.StartupRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class SplashModule_ProvideStartupRepositoryFactory implements Provider<StartupRepository> {
  private final SplashModule module;

  private final Provider<StartupRepository> startupRepositoryProvider;

  // Both arguments are stored unchecked.
  public SplashModule_ProvideStartupRepositoryFactory(SplashModule module, Provider<StartupRepository> startupRepositoryProvider) {
    this.module = module;
    this.startupRepositoryProvider = startupRepositoryProvider;
  }

  @Override public StartupRepository get() {
    return provideStartupRepository(module, startupRepositoryProvider.get());
  }

  public static SplashModule_ProvideStartupRepositoryFactory create(SplashModule module, Provider<StartupRepository> startupRepositoryProvider) {
    return new SplashModule_ProvideStartupRepositoryFactory(module, startupRepositoryProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
  // never returns null.
  public static StartupRepository provideStartupRepository(SplashModule instance, StartupRepository startupRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartupRepository(startupRepository));
  }
}
