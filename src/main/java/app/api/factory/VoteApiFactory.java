package app.api.factory;

import comments.CommentsApi;
import inject.Provider;

/**
 * Builds a new VoteApiImpl on every get(); a wrong provider type fails at the cast.
 */
public final class VoteApiFactory implements Provider {
  private final Provider provider;

  public VoteApiFactory(Provider provider) {
    this.provider = provider;
  }

  public static VoteApiFactory create(Provider provider) {
    return new VoteApiFactory(provider);
  }

  public static VoteApiImpl newInstance(CommentsApi api) {
    return new VoteApiImpl(api);
  }

  @Override
  public VoteApiImpl get() {
    return newInstance((CommentsApi)this.provider.get());
  }
}
