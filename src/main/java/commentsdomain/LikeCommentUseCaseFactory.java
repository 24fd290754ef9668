/*
 * newInstance constructs a CommentReactionApi around the CommentsApi it is given, and get() passes
 * it one from apiProvider on each call. create and the public constructor both just store the
 * provider, so either gives the same factory.
 */
package commentsdomain;

import app.article.comments2.CommentsApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import usecases.CommentReactionApi;

/**
 * Builds the CommentReactionApi use case, liking and disliking (one call, the reaction type decides), over the comments API; a new one on every get().
 */
public final class LikeCommentUseCaseFactory implements Factory<CommentReactionApi> {
  private final Provider<CommentsApi> apiProvider;

  public LikeCommentUseCaseFactory(Provider<CommentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CommentReactionApi get() {
    return newInstance(apiProvider.get());
  }

  public static LikeCommentUseCaseFactory create(Provider<CommentsApi> apiProvider) {
    return new LikeCommentUseCaseFactory(apiProvider);
  }

  public static CommentReactionApi newInstance(CommentsApi api) {
    return new CommentReactionApi(api);
  }
}
