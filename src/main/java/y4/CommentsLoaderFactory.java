/*
 * Produces a CommentsLoader by taking a LoaderArgs from the stored provider and passing it to the
 * module's commentsLoader.
 */
package y4;

import w4.CommentsLoader;
import w4.LoaderArgs;

public final class CommentsLoaderFactory extends Object implements m4.d_2 {
  private final AppComponent module;

  private final m4.d_2 argsProvider;

  public CommentsLoaderFactory(AppComponent module, m4.d_2 argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override public CommentsLoader get() {
    return proxyCommentsLoader(module, (LoaderArgs) argsProvider.get());
  }

  public static CommentsLoaderFactory create(AppComponent module,
      m4.d_2 argsProvider) {
    return new CommentsLoaderFactory(module, argsProvider);
  }

  /**
   * Static form for callers that already hold a LoaderArgs; the module's return value passes
   * through m4.c_2.c and is then cast to CommentsLoader.
   */
  public static CommentsLoader proxyCommentsLoader(AppComponent instance,
      LoaderArgs args) {
    return (CommentsLoader) m4.c_2.c(instance.commentsLoader(args));
  }
}
