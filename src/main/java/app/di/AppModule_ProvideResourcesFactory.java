package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.res.Resources;

import hr.dalnobex.indexme.App;

/**
 * Supplies Resources. On every call, get() fetches App from appProvider and passes it to
 * provideResources, which asks AppModule for that App's resources and rejects a null result. App
 * is read through a provider, so its value is only requested when get() runs.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class AppModule_ProvideResourcesFactory implements Provider {
  private final AppModule module;

  private final Provider appProvider;

  public AppModule_ProvideResourcesFactory(AppModule module, Provider appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public Resources get() {
    return provideResources(module, (App) appProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module,
      Provider appProvider) {
    return new AppModule_ProvideResourcesFactory(module, appProvider);
  }

  public static Resources provideResources(AppModule instance, App app) {
    return (Resources) Preconditions.checkNotNullFromProvides(instance.provideResources(app));
  }
}
