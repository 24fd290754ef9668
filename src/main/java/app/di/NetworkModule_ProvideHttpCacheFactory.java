package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Cache;

import hr.dalnobex.indexme.App;

/**
 * Supplies the OkHttp disk cache. get() reads App from appProvider and passes it to
 * provideHttpCache, which asks NetworkModule for a cache in the app's cache directory.
 * NetworkModule returns null when creation fails, and checkNotNullFromProvides throws on null, so
 * that failure shows up here as an exception.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class NetworkModule_ProvideHttpCacheFactory implements Provider {
  private final NetworkModule module;

  private final Provider appProvider;

  public NetworkModule_ProvideHttpCacheFactory(NetworkModule module, Provider appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public Cache get() {
    return provideHttpCache(module, (App) appProvider.get());
  }

  public static NetworkModule_ProvideHttpCacheFactory create(NetworkModule module,
      Provider appProvider) {
    return new NetworkModule_ProvideHttpCacheFactory(module, appProvider);
  }

  public static Cache provideHttpCache(NetworkModule instance, App app) {
    return (Cache) Preconditions.checkNotNullFromProvides(instance.provideHttpCache(app));
  }
}
