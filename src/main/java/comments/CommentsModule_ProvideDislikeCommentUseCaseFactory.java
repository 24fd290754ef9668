/*
 * Supplies LoadMoreCommentsApi to the injection graph by taking one instance from useCaseProvider
 * and handing it to CommentsModule.provideDislikeCommentUseCase. Nothing is cached, so every get()
 * asks the provider and calls the module method again. The static helper holds the null check, so
 * a null from the module method ends in a NullPointerException and never reaches the caller.
 */
package comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import usecases.LoadMoreCommentsApi;

public final class CommentsModule_ProvideDislikeCommentUseCaseFactory implements Factory<LoadMoreCommentsApi> {
  private final CommentsModule module;

  private final Provider<LoadMoreCommentsApi> useCaseProvider;

  public CommentsModule_ProvideDislikeCommentUseCaseFactory(CommentsModule module, Provider<LoadMoreCommentsApi> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LoadMoreCommentsApi get() {
    return provideDislikeCommentUseCase(module, useCaseProvider.get());
  }

  public static CommentsModule_ProvideDislikeCommentUseCaseFactory create(CommentsModule module,
      Provider<LoadMoreCommentsApi> useCaseProvider) {
    return new CommentsModule_ProvideDislikeCommentUseCaseFactory(module, useCaseProvider);
  }

  public static LoadMoreCommentsApi provideDislikeCommentUseCase(CommentsModule instance, LoadMoreCommentsApi useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDislikeCommentUseCase(useCase));
  }
}
