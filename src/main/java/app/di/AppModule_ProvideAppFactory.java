package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import hr.dalnobex.indexme.App;

/**
 * Supplies the App that AppModule was constructed with. get() delegates to provideApp, which reads
 * AppModule.getApp; Preconditions.checkNotNullFromProvides throws if the module holds null.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class AppModule_ProvideAppFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override public App get() {
    return provideApp(module);
  }

  public static AppModule_ProvideAppFactory create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }

  public static App provideApp(AppModule instance) {
    return (App) Preconditions.checkNotNullFromProvides(instance.getApp());
  }
}
