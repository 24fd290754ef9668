/*
 * get() pulls a CommentsApi from apiProvider and passes it to newInstance, which returns a new
 * SortTypeApi built over it. Only the provider is kept. Callers that already have an API can use
 * the static newInstance and skip the provider.
 */
package commentsdomain;

import app.article.comments2.CommentsApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import usecases.SortTypeApi;

/**
 * Builds the SortTypeApi use case, the sort types (the name does not fit: login is LoginActivity's), over the comments API; a new one on every get().
 */
public final class LoginUseCaseFactory implements Factory<SortTypeApi> {
  private final Provider<CommentsApi> apiProvider;

  public LoginUseCaseFactory(Provider<CommentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SortTypeApi get() {
    return newInstance(apiProvider.get());
  }

  public static LoginUseCaseFactory create(Provider<CommentsApi> apiProvider) {
    return new LoginUseCaseFactory(apiProvider);
  }

  public static SortTypeApi newInstance(CommentsApi api) {
    return new SortTypeApi(api);
  }
}
