package app.di;

import android.content.res.Resources;

import hr.dalnobex.indexme.App;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class AppModule_ProvideResourcesFactory implements m4.d_2 {
  private final AppModule module;

  private final m4.d_2 appProvider;

  public AppModule_ProvideResourcesFactory(AppModule module, m4.d_2 appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public Resources get() {
    return provideResources(module, (App) appProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module,
      m4.d_2 appProvider) {
    return new AppModule_ProvideResourcesFactory(module, appProvider);
  }

  public static Resources provideResources(AppModule instance, App app) {
    return (Resources) m4.c_2.c(instance.provideResources(app));
  }
}
