/*
 * Produces a CommentsInteractor from an InteractorArgs supplied by the stored provider, and
 * delegates to the module's commentsInteractor through the static proxy method.
 */
package y4;

import w4.CommentsInteractor;
import w4.InteractorArgs;

public final class CommentsInteractorFactory extends Object implements m4.d_2 {
  private final AppComponent module;

  private final m4.d_2 argsProvider;

  public CommentsInteractorFactory(AppComponent module, m4.d_2 argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override public CommentsInteractor get() {
    // The provider is read on each call, and a value that is not an InteractorArgs makes the cast
    // throw ClassCastException before the module is reached.
    return proxyCommentsInteractor(module, (InteractorArgs) argsProvider.get());
  }

  public static CommentsInteractorFactory create(AppComponent module,
      m4.d_2 argsProvider) {
    return new CommentsInteractorFactory(module, argsProvider);
  }

  public static CommentsInteractor proxyCommentsInteractor(AppComponent instance,
      InteractorArgs args) {
    return (CommentsInteractor) m4.c_2.c(instance.commentsInteractor(args));
  }
}
