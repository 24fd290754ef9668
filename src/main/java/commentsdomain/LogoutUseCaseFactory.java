/*
 * Each call to get() obtains a CommentsApi from apiProvider and lets newInstance wrap it in a new
 * BlockUserApi. The provider reference is the only state. create builds the same factory as the
 * constructor, and newInstance can be used on its own.
 */
package commentsdomain;

import app.article.comments2.CommentsApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import usecases.BlockUserApi;

/**
 * Builds the BlockUserApi use case, blocking a user (the name does not fit: logout is not a comment call), over the comments API; a new one on every get().
 */
public final class LogoutUseCaseFactory implements Factory<BlockUserApi> {
  private final Provider<CommentsApi> apiProvider;

  public LogoutUseCaseFactory(Provider<CommentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BlockUserApi get() {
    return newInstance(apiProvider.get());
  }

  public static LogoutUseCaseFactory create(Provider<CommentsApi> apiProvider) {
    return new LogoutUseCaseFactory(apiProvider);
  }

  public static BlockUserApi newInstance(CommentsApi api) {
    return new BlockUserApi(api);
  }
}
