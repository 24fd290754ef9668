/*
 * Dagger factory for the comments API: each get() takes a RestInterface from its provider and has
 * the module wrap it in a new CommentsRestApi. Nothing is cached here, so every call yields a
 * fresh API unless this provider is wrapped in a caching one; a null from the module becomes
 * NullPointerException.
 */
package comments;

import app.article.comments2.CommentsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import hr.dalnobex.indexme.base.rest.RestInterface;
import javax.inject.Provider;

public final class CommentsModule_ProvideCommentsApiFactory implements Factory<CommentsApi> {
  private final CommentsModule module;

  private final Provider<RestInterface> restInterfaceProvider;

  public CommentsModule_ProvideCommentsApiFactory(CommentsModule module,
      Provider<RestInterface> restInterfaceProvider) {
    this.module = module;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  @Override
  public CommentsApi get() {
    // restInterfaceProvider is asked on every call.
    return provideCommentsApi(module, restInterfaceProvider.get());
  }

  public static CommentsModule_ProvideCommentsApiFactory create(CommentsModule module,
      Provider<RestInterface> restInterfaceProvider) {
    return new CommentsModule_ProvideCommentsApiFactory(module, restInterfaceProvider);
  }

  public static CommentsApi provideCommentsApi(CommentsModule instance, RestInterface restInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsApi(restInterface));
  }
}
