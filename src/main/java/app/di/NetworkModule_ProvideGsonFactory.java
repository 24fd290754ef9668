package app.di;

import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class NetworkModule_ProvideGsonFactory implements m4.d_2 {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override public Gson get() {
    return provideGson(module);
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    return (Gson) m4.c_2.c(instance.provideGson());
  }
}
