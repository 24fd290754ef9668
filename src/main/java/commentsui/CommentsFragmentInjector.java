/*
 * Assigns the factory directly to CommentsFragment's factory field, so it has to run before the
 * fragment uses that field to create its view model.
 */
package commentsui;

import app.article.comments.CommentsFragment;
import app.article.comments.CommentsViewModelFactory;

/**
 * Sets the view-model factory CommentsFragment builds its CommentsViewModel from.
 */
public final class CommentsFragmentInjector {
  private CommentsFragmentInjector() {
  }

  public static void injectPresenter(CommentsFragment instance, CommentsViewModelFactory factory) {
    instance.factory = factory;
  }
}
