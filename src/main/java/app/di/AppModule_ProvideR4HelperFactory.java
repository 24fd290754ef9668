package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.tracking.EventTracker;

/**
 * Supplies an EventTracker. get() calls provideR4Helper, which calls the module's provideR4Helper,
 * and that method constructs a new EventTracker each time. So this factory on its own never
 * returns a shared tracker.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class AppModule_ProvideR4HelperFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideR4HelperFactory(AppModule module) {
    this.module = module;
  }

  @Override public EventTracker get() {
    return provideR4Helper(module);
  }

  public static AppModule_ProvideR4HelperFactory create(AppModule module) {
    return new AppModule_ProvideR4HelperFactory(module);
  }

  public static EventTracker provideR4Helper(AppModule instance) {
    return (EventTracker) Preconditions.checkNotNullFromProvides(instance.provideR4Helper());
  }
}
