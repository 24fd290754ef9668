package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Supplies the response-caching interceptor. get() calls provideCacheInterceptor, which returns a
 * method reference to NetworkModule.cacheInterceptor. The interceptor holds no state, so every
 * instance behaves the same, and a null from the module would be rejected by the precondition
 * check.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class NetworkModule_ProvideCacheInterceptorFactory implements Provider {
  private final NetworkModule module;

  public NetworkModule_ProvideCacheInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override public Interceptor get() {
    return provideCacheInterceptor(module);
  }

  public static NetworkModule_ProvideCacheInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCacheInterceptorFactory(module);
  }

  public static Interceptor provideCacheInterceptor(NetworkModule instance) {
    return (Interceptor) Preconditions.checkNotNullFromProvides(instance.provideCacheInterceptor());
  }
}
