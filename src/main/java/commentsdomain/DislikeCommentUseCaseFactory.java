/*
 * get() takes a CommentsApi from apiProvider and passes it to newInstance, which constructs a
 * LoadMoreCommentsApi around it. newInstance is static, so a caller already holding a CommentsApi
 * can build the use case without a provider. A constructor result is never null, so no null check
 * is applied.
 */
package commentsdomain;

import app.article.comments2.CommentsApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import usecases.LoadMoreCommentsApi;

/**
 * Builds the LoadMoreCommentsApi use case, the next page of comments (the name does not fit: there is no separate dislike call), over the comments API; a new one on every get().
 */
public final class DislikeCommentUseCaseFactory implements Factory<LoadMoreCommentsApi> {
  private final Provider<CommentsApi> apiProvider;

  public DislikeCommentUseCaseFactory(Provider<CommentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoadMoreCommentsApi get() {
    return newInstance(apiProvider.get());
  }

  public static DislikeCommentUseCaseFactory create(Provider<CommentsApi> apiProvider) {
    return new DislikeCommentUseCaseFactory(apiProvider);
  }

  public static LoadMoreCommentsApi newInstance(CommentsApi api) {
    return new LoadMoreCommentsApi(api);
  }
}
