/*
 * Produces a CommentsApi from a CommentsService taken from the stored provider, and delegates
 * construction to the module's commentsApi method.
 */
package y4;

import w4.CommentsApi;
import w4.CommentsService;

public final class CommentsApiFactory extends Object implements m4.d_2 {
  private final AppComponent module;

  private final m4.d_2 restInterfaceProvider;

  public CommentsApiFactory(AppComponent module,
      m4.d_2 restInterfaceProvider) {
    this.module = module;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  @Override public CommentsApi get() {
    // No instance is kept, so each call fetches the provider value again and asks the module
    // again; any reuse depends on the provider and the module.
    return proxyCommentsApi(module, (CommentsService) restInterfaceProvider.get());
  }

  public static CommentsApiFactory create(AppComponent module,
      m4.d_2 restInterfaceProvider) {
    return new CommentsApiFactory(module, restInterfaceProvider);
  }

  public static CommentsApi proxyCommentsApi(AppComponent instance,
      CommentsService restInterface) {
    return (CommentsApi) m4.c_2.c(instance.commentsApi(restInterface));
  }
}
