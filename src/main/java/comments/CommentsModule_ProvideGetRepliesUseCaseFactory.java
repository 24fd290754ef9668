/*
 * Routes the RepliesApi that useCaseProvider gives through CommentsModule.provideGetRepliesUseCase
 * before handing it on. get() does the lookup and the module call each time it runs and keeps
 * nothing between calls.
 */
package comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import usecases.RepliesApi;

public final class CommentsModule_ProvideGetRepliesUseCaseFactory implements Factory<RepliesApi> {
  private final CommentsModule module;

  private final Provider<RepliesApi> useCaseProvider;

  public CommentsModule_ProvideGetRepliesUseCaseFactory(CommentsModule module, Provider<RepliesApi> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RepliesApi get() {
    return provideGetRepliesUseCase(module, useCaseProvider.get());
  }

  public static CommentsModule_ProvideGetRepliesUseCaseFactory create(CommentsModule module,
      Provider<RepliesApi> useCaseProvider) {
    return new CommentsModule_ProvideGetRepliesUseCaseFactory(module, useCaseProvider);
  }

  /**
   * Static, so it can be used without a factory instance. It throws NullPointerException if the
   * module method returns null.
   */
  public static RepliesApi provideGetRepliesUseCase(CommentsModule instance, RepliesApi useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetRepliesUseCase(useCase));
  }
}
