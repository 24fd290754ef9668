/*
 * Produces a CommentsPresenter from a PresenterArgs read from the stored provider, and delegates
 * construction to the module's commentsPresenter.
 */
package y4;

import w4.CommentsPresenter;
import w4.PresenterArgs;

public final class CommentsPresenterFactory extends Object implements m4.d_2 {
  private final AppComponent module;

  private final m4.d_2 argsProvider;

  public CommentsPresenterFactory(AppComponent module, m4.d_2 argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override public CommentsPresenter get() {
    return proxyCommentsPresenter(module, (PresenterArgs) argsProvider.get());
  }

  /**
   * Equivalent to calling the constructor; neither the module nor the provider is used until get()
   * runs.
   */
  public static CommentsPresenterFactory create(AppComponent module,
      m4.d_2 argsProvider) {
    return new CommentsPresenterFactory(module, argsProvider);
  }

  public static CommentsPresenter proxyCommentsPresenter(AppComponent instance,
      PresenterArgs args) {
    return (CommentsPresenter) m4.c_2.c(instance.commentsPresenter(args));
  }
}
