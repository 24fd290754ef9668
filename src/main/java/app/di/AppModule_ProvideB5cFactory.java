package app.di;

import authors.AuthorsParser;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an AuthorsParser by calling AppModule.provideB5cBuilder on every get(). That method
 * builds a new parser each time, and the factory keeps no instance, so each get() returns a
 * distinct parser. A null result is rejected by the precondition check.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class AppModule_ProvideB5cFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideB5cFactory(AppModule module) {
    this.module = module;
  }

  @Override public AuthorsParser get() {
    return provideB5c(module);
  }

  public static AppModule_ProvideB5cFactory create(AppModule module) {
    return new AppModule_ProvideB5cFactory(module);
  }

  public static AuthorsParser provideB5c(AppModule instance) {
    return (AuthorsParser) Preconditions.checkNotNullFromProvides(instance.provideB5cBuilder());
  }
}
