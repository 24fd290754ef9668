package app.di;

import hr.dalnobex.indexme.App;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class AppModule_ProvideAppBuilderFactory implements m4.d_2 {
  private final AppModule module;

  private final m4.d_2 appProvider;

  public AppModule_ProvideAppBuilderFactory(AppModule module, m4.d_2 appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public b5.b_2 get() {
    return provideAppBuilder(module, (App) appProvider.get());
  }

  public static AppModule_ProvideAppBuilderFactory create(AppModule module,
      m4.d_2 appProvider) {
    return new AppModule_ProvideAppBuilderFactory(module, appProvider);
  }

  public static b5.b_2 provideAppBuilder(AppModule instance, App app) {
    return (b5.b_2) m4.c_2.c(instance.provideAppB5Builder(app));
  }
}
