/*
 * Each get() asks apiProvider for a CommentsApi and hands it to the GetCommentsApi constructor
 * through newInstance. The factory keeps only the provider, so every use case it makes is built
 * over whichever CommentsApi the provider returns at that moment.
 */
package commentsdomain;

import app.article.comments2.CommentsApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import usecases.GetCommentsApi;

/**
 * Builds the GetCommentsApi use case, the first page of a thread's comments, over the comments API; a new one on every get().
 */
public final class GetCommentsUseCaseFactory implements Factory<GetCommentsApi> {
  private final Provider<CommentsApi> apiProvider;

  public GetCommentsUseCaseFactory(Provider<CommentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCommentsApi get() {
    return newInstance(apiProvider.get());
  }

  public static GetCommentsUseCaseFactory create(Provider<CommentsApi> apiProvider) {
    return new GetCommentsUseCaseFactory(apiProvider);
  }

  public static GetCommentsApi newInstance(CommentsApi api) {
    return new GetCommentsApi(api);
  }
}
