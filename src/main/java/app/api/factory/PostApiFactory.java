/*
 * Builds a new PostApiImpl per get() call, casting the wrapped provider's current value to
 * CommentsApi; nothing is cached, so each call also queries the provider again.
 */
package app.api.factory;

import comments.CommentsApi;
import inject.Provider;

public final class PostApiFactory implements Provider {
  private final Provider provider;

  public PostApiFactory(Provider provider) {
    this.provider = provider;
  }

  public static PostApiFactory create(Provider provider) {
    return new PostApiFactory(provider);
  }

  public static PostApiImpl newInstance(CommentsApi api) {
    return new PostApiImpl(api);
  }

  @Override
  public PostApiImpl get() {
    return newInstance((CommentsApi)this.provider.get());
  }
}
