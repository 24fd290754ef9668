/*
 * Produces a new CommentApiImpl on each get() by asking the wrapped provider for a CommentsApi,
 * casting it, and passing it to newInstance, so no instance is cached between calls.
 */
package app.api.factory;

import comments.CommentsApi;
import inject.Provider;

public final class CommentApiFactory implements Provider {
  private final Provider provider;

  public CommentApiFactory(Provider provider) {
    this.provider = provider;
  }

  public static CommentApiFactory create(Provider provider) {
    return new CommentApiFactory(provider);
  }

  public static CommentApiImpl newInstance(CommentsApi api) {
    return new CommentApiImpl(api);
  }

  @Override
  public CommentApiImpl get() {
    return newInstance((CommentsApi)this.provider.get());
  }
}
