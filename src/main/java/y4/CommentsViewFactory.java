/*
 * Produces a CommentsView by passing a ViewArgs from the stored provider to the module's
 * commentsView, with the result passed through m4.c_2.c and cast.
 */
package y4;

import w4.CommentsView;
import w4.ViewArgs;

public final class CommentsViewFactory extends Object implements m4.d_2 {
  private final AppComponent module;

  private final m4.d_2 argsProvider;

  public CommentsViewFactory(AppComponent module, m4.d_2 argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override public CommentsView get() {
    // A provider value that is not a ViewArgs fails the cast here, before the module is called.
    return proxyCommentsView(module, (ViewArgs) argsProvider.get());
  }

  public static CommentsViewFactory create(AppComponent module,
      m4.d_2 argsProvider) {
    return new CommentsViewFactory(module, argsProvider);
  }

  public static CommentsView proxyCommentsView(AppComponent instance,
      ViewArgs args) {
    return (CommentsView) m4.c_2.c(instance.commentsView(args));
  }
}
