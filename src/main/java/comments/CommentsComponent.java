/*
 * inject must run before the fragment reads its view-model factory.
 */
package comments;

import app.article.comments.CommentsFragment;

/**
 * Comment screen subcomponent; inject sets the fragment's view-model factory.
 */
public interface CommentsComponent {
  void inject(CommentsFragment fragment);
}
