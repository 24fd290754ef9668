/*
 * Produces a RepliesApi from a RepliesService read from the stored provider, and delegates
 * construction to the module's repliesApi.
 */
package y4;

import w4.RepliesApi;
import w4.RepliesService;

public final class RepliesApiFactory extends Object implements m4.d_2 {
  private final AppComponent module;

  private final m4.d_2 restInterfaceProvider;

  public RepliesApiFactory(AppComponent module,
      m4.d_2 restInterfaceProvider) {
    this.module = module;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  @Override public RepliesApi get() {
    // Each call reads the provider again, and a value that is not a RepliesService throws
    // ClassCastException before the module is reached.
    return proxyRepliesApi(module, (RepliesService) restInterfaceProvider.get());
  }

  public static RepliesApiFactory create(AppComponent module,
      m4.d_2 restInterfaceProvider) {
    return new RepliesApiFactory(module, restInterfaceProvider);
  }

  public static RepliesApi proxyRepliesApi(AppComponent instance,
      RepliesService restInterface) {
    return (RepliesApi) m4.c_2.c(instance.repliesApi(restInterface));
  }
}
