/*
 * Supplies a new AccountApiImpl on each get() call, pulling the CommentsApi it needs from the
 * wrapped provider at that moment; a provider yielding any other type fails the cast with
 * ClassCastException.
 */
package app.api.factory;

import comments.CommentsApi;
import inject.Provider;

public final class AccountApiFactory implements Provider {
  private final Provider provider;

  public AccountApiFactory(Provider provider) {
    this.provider = provider;
  }

  public static AccountApiFactory create(Provider provider) {
    return new AccountApiFactory(provider);
  }

  public static AccountApiImpl newInstance(CommentsApi api) {
    return new AccountApiImpl(api);
  }

  @Override
  public AccountApiImpl get() {
    return newInstance((CommentsApi)this.provider.get());
  }
}
