/*
 * newInstance produces a PostCommentApi from the CommentsApi that apiProvider returns, and get()
 * chains the two on every call. Nothing else is stored. The result comes from a constructor, so it
 * is never null and no null check is applied.
 */
package commentsdomain;

import app.article.comments2.CommentsApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import usecases.PostCommentApi;

/**
 * Builds the PostCommentApi use case, posting a comment or reply, over the comments API; a new one on every get().
 */
public final class PostCommentUseCaseFactory implements Factory<PostCommentApi> {
  private final Provider<CommentsApi> apiProvider;

  public PostCommentUseCaseFactory(Provider<CommentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PostCommentApi get() {
    return newInstance(apiProvider.get());
  }

  public static PostCommentUseCaseFactory create(Provider<CommentsApi> apiProvider) {
    return new PostCommentUseCaseFactory(apiProvider);
  }

  public static PostCommentApi newInstance(CommentsApi api) {
    return new PostCommentApi(api);
  }
}
