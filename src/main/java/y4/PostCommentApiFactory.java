/*
 * Produces a PostCommentApi by taking a PostCommentService from the stored provider and handing it
 * to the module's postCommentApi through the static proxy method.
 */
package y4;

import w4.PostCommentApi;
import w4.PostCommentService;

public final class PostCommentApiFactory extends Object implements m4.d_2 {
  private final AppComponent module;

  private final m4.d_2 restInterfaceProvider;

  public PostCommentApiFactory(AppComponent module,
      m4.d_2 restInterfaceProvider) {
    this.module = module;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  @Override public PostCommentApi get() {
    return proxyPostCommentApi(module, (PostCommentService) restInterfaceProvider.get());
  }

  public static PostCommentApiFactory create(AppComponent module,
      m4.d_2 restInterfaceProvider) {
    return new PostCommentApiFactory(module, restInterfaceProvider);
  }

  /**
   * The static method needs no factory instance, so a caller holding a PostCommentService can
   * build the API directly; the result goes through m4.c_2.c before the cast.
   */
  public static PostCommentApi proxyPostCommentApi(AppComponent instance,
      PostCommentService restInterface) {
    return (PostCommentApi) m4.c_2.c(instance.postCommentApi(restInterface));
  }
}
