/*
 * Supplies the OkHttpClient from NetworkModule. Each get asks the three providers for the cache
 * and the two cache interceptors, then passes them to the module's provideOkHttpClient. The
 * providers are raw types, so each value is cast on the way out, and a wrong type fails with
 * ClassCastException.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class NetworkModule_ProvideOkHttpClientFactory implements Provider {
  private final NetworkModule module;

  private final Provider cacheProvider;

  private final Provider cacheInterceptorProvider;

  private final Provider offlineCacheInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider cacheProvider,
      Provider cacheInterceptorProvider, Provider offlineCacheInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;
  }

  // Nothing is kept here: each call returns what the module builds from fresh provider values, so
  // any reuse of one client is up to whoever holds this provider.
  @Override public OkHttpClient get() {
    return provideOkHttpClient(module, (Cache) cacheProvider.get(),
        (Interceptor) cacheInterceptorProvider.get(), (Interceptor) offlineCacheInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider cacheProvider, Provider cacheInterceptorProvider,
      Provider offlineCacheInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, cacheProvider,
        cacheInterceptorProvider, offlineCacheInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Cache cache,
      Interceptor cacheInterceptor, Interceptor offlineCacheInterceptor) {
    // Throws NullPointerException if the module method returned null.
    return (OkHttpClient) Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClient(cache, cacheInterceptor, offlineCacheInterceptor));
  }
}
