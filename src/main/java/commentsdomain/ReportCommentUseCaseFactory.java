/*
 * get() asks apiProvider for a CommentsApi and passes it to newInstance, which constructs a
 * CommentReportApi over it. The factory stores only the provider, and callers holding a
 * CommentsApi can use the static newInstance to skip the provider.
 */
package commentsdomain;

import app.article.comments2.CommentsApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import usecases.CommentReportApi;

/**
 * Builds the CommentReportApi use case, reporting a comment, over the comments API; a new one on every get().
 */
public final class ReportCommentUseCaseFactory implements Factory<CommentReportApi> {
  private final Provider<CommentsApi> apiProvider;

  public ReportCommentUseCaseFactory(Provider<CommentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CommentReportApi get() {
    return newInstance(apiProvider.get());
  }

  public static ReportCommentUseCaseFactory create(Provider<CommentsApi> apiProvider) {
    return new ReportCommentUseCaseFactory(apiProvider);
  }

  public static CommentReportApi newInstance(CommentsApi api) {
    return new CommentReportApi(api);
  }
}
