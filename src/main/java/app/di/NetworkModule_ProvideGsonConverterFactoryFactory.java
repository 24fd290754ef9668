package app.di;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class NetworkModule_ProvideGsonConverterFactoryFactory implements m4.d_2 {
  private final NetworkModule module;

  private final m4.d_2 gsonProvider;

  public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule module,
      m4.d_2 gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, (Gson) gsonProvider.get());
  }

  public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module,
      m4.d_2 gsonProvider) {
    return new NetworkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(NetworkModule instance,
      Gson gson) {
    return (GsonConverterFactory) m4.c_2.c(instance.provideGsonConverterFactory(gson));
  }
}
