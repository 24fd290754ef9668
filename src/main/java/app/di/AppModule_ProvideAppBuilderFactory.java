package app.di;

import authors.AuthorFormatter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import hr.dalnobex.indexme.App;

/**
 * Produces AuthorFormatter instances for the graph. get() pulls the current App from appProvider
 * and passes it, with the module, to provideAppBuilder, which calls AppModule.provideAppB5Builder.
 * The static create and provideAppBuilder methods let component code build the factory or call the
 * binding directly.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class AppModule_ProvideAppBuilderFactory implements Provider {
  private final AppModule module;

  private final Provider appProvider;

  public AppModule_ProvideAppBuilderFactory(AppModule module, Provider appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public AuthorFormatter get() {
    return provideAppBuilder(module, (App) appProvider.get());
  }

  public static AppModule_ProvideAppBuilderFactory create(AppModule module,
      Provider appProvider) {
    return new AppModule_ProvideAppBuilderFactory(module, appProvider);
  }

  public static AuthorFormatter provideAppBuilder(AppModule instance, App app) {
    return (AuthorFormatter) Preconditions.checkNotNullFromProvides(instance.provideAppB5Builder(app));
  }
}
