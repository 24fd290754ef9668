/*
 * Creates a new ConfigApiImpl on each get(), casting whatever the wrapped provider returns to
 * CommentsApi; a value of another type fails that cast with ClassCastException.
 */
package app.api.factory;

import comments.CommentsApi;
import inject.Provider;

public final class ConfigApiFactory implements Provider {
  private final Provider provider;

  public ConfigApiFactory(Provider provider) {
    this.provider = provider;
  }

  public static ConfigApiFactory create(Provider provider) {
    return new ConfigApiFactory(provider);
  }

  public static ConfigApiImpl newInstance(CommentsApi api) {
    return new ConfigApiImpl(api);
  }

  @Override
  public ConfigApiImpl get() {
    return newInstance((CommentsApi)this.provider.get());
  }
}
