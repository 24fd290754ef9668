/*
 * Supplies the Retrofit instance by combining the OkHttpClient and the Gson converter factory from
 * two providers through NetworkModule.provideRetrofit. Together with the other two NetworkModule
 * factories, the types form a chain: client, then Retrofit, then RestInterface. Each step is
 * pulled on demand through get.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class NetworkModule_ProvideRetrofitFactory implements Provider {
  private final NetworkModule module;

  private final Provider okHttpClientProvider;

  private final Provider gsonConverterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider okHttpClientProvider,
      Provider gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override public Retrofit get() {
    // Both dependencies are fetched anew on each call and cast from the raw providers.
    return provideRetrofit(module, (OkHttpClient) okHttpClientProvider.get(),
        (GsonConverterFactory) gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider okHttpClientProvider, Provider gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider,
        gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // Throws NullPointerException when the module returns null instead of a Retrofit.
    return (Retrofit) Preconditions.checkNotNullFromProvides(
        instance.provideRetrofit(okHttpClient, gsonConverterFactory));
  }
}
