/*
 * Builds a fresh SearchApiImpl per get() call by casting the wrapped provider's value to
 * CommentsApi and passing it to newInstance; no instance is reused between calls.
 */
package app.api.factory;

import comments.CommentsApi;
import inject.Provider;

public final class SearchApiFactory implements Provider {
  private final Provider provider;

  public SearchApiFactory(Provider provider) {
    this.provider = provider;
  }

  public static SearchApiFactory create(Provider provider) {
    return new SearchApiFactory(provider);
  }

  public static SearchApiImpl newInstance(CommentsApi api) {
    return new SearchApiImpl(api);
  }

  @Override
  public SearchApiImpl get() {
    return newInstance((CommentsApi)this.provider.get());
  }
}
