/*
 * Builds a CommentReactionApi on demand: get() takes a ReactionService from the stored provider
 * and hands it, with the module, to the static proxy method. The proxy method calls the module's
 * commentReactionApi and passes the result through m4.c_2.c before the cast.
 */
package y4;

import w4.CommentReactionApi;
import w4.ReactionService;

public final class CommentReactionApiFactory extends Object implements m4.d_2 {
  private final AppComponent module;

  private final m4.d_2 restInterfaceProvider;

  public CommentReactionApiFactory(AppComponent module,
      m4.d_2 restInterfaceProvider) {
    this.module = module;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  @Override public CommentReactionApi get() {
    // The provider is asked again on every call, and its value must be a ReactionService or the
    // cast throws ClassCastException.
    return proxyCommentReactionApi(module, (ReactionService) restInterfaceProvider.get());
  }

  public static CommentReactionApiFactory create(AppComponent module,
      m4.d_2 restInterfaceProvider) {
    return new CommentReactionApiFactory(module, restInterfaceProvider);
  }

  public static CommentReactionApi proxyCommentReactionApi(AppComponent instance,
      ReactionService restInterface) {
    return (CommentReactionApi) m4.c_2.c(instance.commentReactionApi(restInterface));
  }
}
