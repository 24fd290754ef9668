package app.di;

import hr.dalnobex.indexme.App;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class NetworkModule_ProvideOfflineCacheInterceptorFactory implements m4.d_2 {
  private final NetworkModule module;

  private final m4.d_2 appProvider;

  public NetworkModule_ProvideOfflineCacheInterceptorFactory(NetworkModule module,
      m4.d_2 appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public m8.w_2 get() {
    return provideOfflineCacheInterceptor(module, (App) appProvider.get());
  }

  public static NetworkModule_ProvideOfflineCacheInterceptorFactory create(NetworkModule module,
      m4.d_2 appProvider) {
    return new NetworkModule_ProvideOfflineCacheInterceptorFactory(module, appProvider);
  }

  public static m8.w_2 provideOfflineCacheInterceptor(NetworkModule instance, App app) {
    return (m8.w_2) m4.c_2.c(instance.provideOfflineCacheInterceptor(app));
  }
}
