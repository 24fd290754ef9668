/*
 * newInstance builds a RepliesApi from whatever CommentsApi apiProvider yields. get() does this on
 * each call and keeps no state but the provider.
 */
package commentsdomain;

import app.article.comments2.CommentsApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import usecases.RepliesApi;

/**
 * Builds the RepliesApi use case, a comment's replies, over the comments API; a new one on every get().
 */
public final class GetRepliesUseCaseFactory implements Factory<RepliesApi> {
  private final Provider<CommentsApi> apiProvider;

  public GetRepliesUseCaseFactory(Provider<CommentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RepliesApi get() {
    return newInstance(apiProvider.get());
  }

  public static GetRepliesUseCaseFactory create(Provider<CommentsApi> apiProvider) {
    return new GetRepliesUseCaseFactory(apiProvider);
  }

  /**
   * Can be called directly when a CommentsApi is already at hand. It returns a newly constructed
   * RepliesApi, which is never null.
   */
  public static RepliesApi newInstance(CommentsApi api) {
    return new RepliesApi(api);
  }
}
