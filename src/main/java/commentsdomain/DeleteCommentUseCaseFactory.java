/*
 * Wraps the app.article.comments2.CommentsApi from apiProvider in a usecases.CommentsApi. The two
 * types share a simple name, so the output type is written with its package throughout. get() asks
 * apiProvider each time, and newInstance builds the use case directly from an API already in hand.
 */
package commentsdomain;

import app.article.comments2.CommentsApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the usecases.CommentsApi use case, deactivating (deleting) a comment, over the comments API; a new one on every get().
 */
public final class DeleteCommentUseCaseFactory implements Factory<usecases.CommentsApi> {
  private final Provider<CommentsApi> apiProvider;

  public DeleteCommentUseCaseFactory(Provider<CommentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public usecases.CommentsApi get() {
    return newInstance(apiProvider.get());
  }

  public static DeleteCommentUseCaseFactory create(Provider<CommentsApi> apiProvider) {
    return new DeleteCommentUseCaseFactory(apiProvider);
  }

  public static usecases.CommentsApi newInstance(CommentsApi api) {
    return new usecases.CommentsApi(api);
  }
}
