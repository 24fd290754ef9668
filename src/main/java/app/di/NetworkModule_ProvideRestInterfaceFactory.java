/*
 * Supplies RestInterface by taking a Retrofit from its provider on every get and handing it to
 * NetworkModule.provideRestInterface. A null return throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import hr.dalnobex.indexme.base.rest.RestInterface;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked", "rawtypes"
}) public final class NetworkModule_ProvideRestInterfaceFactory implements Provider {
  private final NetworkModule module;

  private final Provider retrofitProvider;

  public NetworkModule_ProvideRestInterfaceFactory(NetworkModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override public RestInterface get() {
    // The cast is needed because the provider is raw. Anything other than a Retrofit fails here
    // with ClassCastException.
    return provideRestInterface(module, (Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideRestInterfaceFactory create(NetworkModule module,
      Provider retrofitProvider) {
    return new NetworkModule_ProvideRestInterfaceFactory(module, retrofitProvider);
  }

  // Static, so the module method can be called with an explicit module and Retrofit without
  // creating a factory.
  public static RestInterface provideRestInterface(NetworkModule instance, Retrofit retrofit) {
    return (RestInterface) Preconditions.checkNotNullFromProvides(
        instance.provideRestInterface(retrofit));
  }
}
