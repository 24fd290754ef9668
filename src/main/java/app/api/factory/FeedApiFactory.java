/*
 * Builds a new FeedApiImpl per get() call from the CommentsApi the wrapped provider returns at
 * that moment; a non-CommentsApi value fails the cast with ClassCastException.
 */
package app.api.factory;

import comments.CommentsApi;
import inject.Provider;

public final class FeedApiFactory implements Provider {
  private final Provider provider;

  public FeedApiFactory(Provider provider) {
    this.provider = provider;
  }

  public static FeedApiFactory create(Provider provider) {
    return new FeedApiFactory(provider);
  }

  public static FeedApiImpl newInstance(CommentsApi api) {
    return new FeedApiImpl(api);
  }

  @Override
  public FeedApiImpl get() {
    return newInstance((CommentsApi)this.provider.get());
  }
}
