/*
 * Builds a fresh ArticleApiImpl on each get(), casting the wrapped provider's current value to
 * CommentsApi and handing it to newInstance; the static newInstance also lets callers skip the
 * provider entirely.
 */
package app.api.factory;

import comments.CommentsApi;
import inject.Provider;

public final class ArticleApiFactory implements Provider {
  private final Provider provider;

  public ArticleApiFactory(Provider provider) {
    this.provider = provider;
  }

  public static ArticleApiFactory create(Provider provider) {
    return new ArticleApiFactory(provider);
  }

  public static ArticleApiImpl newInstance(CommentsApi api) {
    return new ArticleApiImpl(api);
  }

  @Override
  public ArticleApiImpl get() {
    return newInstance((CommentsApi)this.provider.get());
  }
}
