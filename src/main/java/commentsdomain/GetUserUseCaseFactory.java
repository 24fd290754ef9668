/*
 * get() reads one CommentsApi from apiProvider and wraps it in a ProfileInfoApi through
 * newInstance. The provider is the only field and no result is stored. The use case comes straight
 * from a constructor, so it cannot be null and needs no null check.
 */
package commentsdomain;

import app.article.comments2.CommentsApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import usecases.ProfileInfoApi;

/**
 * Builds the ProfileInfoApi use case, the signed-in user's profile, over the comments API; a new one on every get().
 */
public final class GetUserUseCaseFactory implements Factory<ProfileInfoApi> {
  private final Provider<CommentsApi> apiProvider;

  public GetUserUseCaseFactory(Provider<CommentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfileInfoApi get() {
    return newInstance(apiProvider.get());
  }

  public static GetUserUseCaseFactory create(Provider<CommentsApi> apiProvider) {
    return new GetUserUseCaseFactory(apiProvider);
  }

  public static ProfileInfoApi newInstance(CommentsApi api) {
    return new ProfileInfoApi(api);
  }
}
