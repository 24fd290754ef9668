package app.di;

import hr.dalnobex.indexme.App;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class NetworkModule_ProvideHttpCacheFactory implements m4.d_2 {
  private final NetworkModule module;

  private final m4.d_2 appProvider;

  public NetworkModule_ProvideHttpCacheFactory(NetworkModule module, m4.d_2 appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public m8.c_2 get() {
    return provideHttpCache(module, (App) appProvider.get());
  }

  public static NetworkModule_ProvideHttpCacheFactory create(NetworkModule module,
      m4.d_2 appProvider) {
    return new NetworkModule_ProvideHttpCacheFactory(module, appProvider);
  }

  public static m8.c_2 provideHttpCache(NetworkModule instance, App app) {
    return (m8.c_2) m4.c_2.c(instance.provideHttpCache(app));
  }
}
