package app.di;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class NetworkModule_ProvideCacheInterceptorFactory implements m4.d_2 {
  private final NetworkModule module;

  public NetworkModule_ProvideCacheInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override public m8.w_2 get() {
    return provideCacheInterceptor(module);
  }

  public static NetworkModule_ProvideCacheInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCacheInterceptorFactory(module);
  }

  public static m8.w_2 provideCacheInterceptor(NetworkModule instance) {
    return (m8.w_2) m4.c_2.c(instance.provideCacheInterceptor());
  }
}
