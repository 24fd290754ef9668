/*
 * Returns a new PagedListApiImpl on every get(), resolving its CommentsApi dependency from the
 * wrapped provider each time and casting it, so a provider of another type fails with
 * ClassCastException.
 */
package app.api.factory;

import comments.CommentsApi;
import inject.Provider;

public final class PagedListApiFactory implements Provider {
  private final Provider provider;

  public PagedListApiFactory(Provider provider) {
    this.provider = provider;
  }

  public static PagedListApiFactory create(Provider provider) {
    return new PagedListApiFactory(provider);
  }

  public static PagedListApiImpl newInstance(CommentsApi api) {
    return new PagedListApiImpl(api);
  }

  @Override
  public PagedListApiImpl get() {
    return newInstance((CommentsApi)this.provider.get());
  }
}
