package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplies Retrofit's GsonConverterFactory. get() first resolves the Gson from gsonProvider, then
 * passes it to provideGsonConverterFactory, which wraps it through NetworkModule. The converter
 * therefore uses whatever Gson the graph binds, with its date format and AutoValue adapters when
 * that is NetworkModule's. A null converter makes checkNotNullFromProvides throw.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Provider {
  private final NetworkModule module;

  private final Provider gsonProvider;

  public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule module,
      Provider gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, (Gson) gsonProvider.get());
  }

  public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module,
      Provider gsonProvider) {
    return new NetworkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(NetworkModule instance,
      Gson gson) {
    return (GsonConverterFactory) Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
