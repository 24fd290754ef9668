/*
 * Creates a new ReportApiImpl on each get() from the CommentsApi the wrapped provider returns,
 * casting it, so a provider of another type fails with ClassCastException.
 */
package app.api.factory;

import comments.CommentsApi;
import inject.Provider;

public final class ReportApiFactory implements Provider {
  private final Provider provider;

  public ReportApiFactory(Provider provider) {
    this.provider = provider;
  }

  public static ReportApiFactory create(Provider provider) {
    return new ReportApiFactory(provider);
  }

  public static ReportApiImpl newInstance(CommentsApi api) {
    return new ReportApiImpl(api);
  }

  @Override
  public ReportApiImpl get() {
    return newInstance((CommentsApi)this.provider.get());
  }
}
