package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Supplies Gson. Each get() calls provideGson, which builds a fresh GsonBuilder configuration in
 * NetworkModule, so separate calls return separate Gson instances; a null result is rejected.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class NetworkModule_ProvideGsonFactory implements Provider {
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
    return (Gson) Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
