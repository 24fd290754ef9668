package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Interceptor;

import hr.dalnobex.indexme.App;

/**
 * Supplies the offline-cache interceptor. get() takes App from appProvider and hands it to
 * provideOfflineCacheInterceptor, whose lambda keeps that App and uses it to check network state
 * on every request. The App is resolved when get() runs, not when a request passes through, and a
 * null interceptor is rejected.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class NetworkModule_ProvideOfflineCacheInterceptorFactory implements Provider {
  private final NetworkModule module;

  private final Provider appProvider;

  public NetworkModule_ProvideOfflineCacheInterceptorFactory(NetworkModule module,
      Provider appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public Interceptor get() {
    return provideOfflineCacheInterceptor(module, (App) appProvider.get());
  }

  public static NetworkModule_ProvideOfflineCacheInterceptorFactory create(NetworkModule module,
      Provider appProvider) {
    return new NetworkModule_ProvideOfflineCacheInterceptorFactory(module, appProvider);
  }

  public static Interceptor provideOfflineCacheInterceptor(NetworkModule instance, App app) {
    return (Interceptor) Preconditions.checkNotNullFromProvides(instance.provideOfflineCacheInterceptor(app));
  }
}
