/*
 * Produces a CommentsState by passing a StateArgs from the stored provider to the module's
 * commentsState.
 */
package y4;

import w4.CommentsState;
import w4.StateArgs;

public final class CommentsStateFactory extends Object implements m4.d_2 {
  private final AppComponent module;

  private final m4.d_2 argsProvider;

  public CommentsStateFactory(AppComponent module, m4.d_2 argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  /**
   * Nothing is kept between calls: each call reads the provider again and asks the module again.
   * The provider must return a StateArgs.
   */
  @Override public CommentsState get() {
    return proxyCommentsState(module, (StateArgs) argsProvider.get());
  }

  public static CommentsStateFactory create(AppComponent module,
      m4.d_2 argsProvider) {
    return new CommentsStateFactory(module, argsProvider);
  }

  public static CommentsState proxyCommentsState(AppComponent instance,
      StateArgs args) {
    return (CommentsState) m4.c_2.c(instance.commentsState(args));
  }
}
