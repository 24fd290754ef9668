/*
 * Provides CommentReactionApi by passing the instance from useCaseProvider to
 * CommentsModule.provideLikeCommentUseCase and null-checking what comes back. No value is stored
 * between calls, so each get() runs the provider and the module method anew.
 */
package comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import usecases.CommentReactionApi;

public final class CommentsModule_ProvideLikeCommentUseCaseFactory implements Factory<CommentReactionApi> {
  private final CommentsModule module;

  private final Provider<CommentReactionApi> useCaseProvider;

  public CommentsModule_ProvideLikeCommentUseCaseFactory(CommentsModule module, Provider<CommentReactionApi> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CommentReactionApi get() {
    // The provider is asked first, so if it throws, the module method never runs.
    return provideLikeCommentUseCase(module, useCaseProvider.get());
  }

  public static CommentsModule_ProvideLikeCommentUseCaseFactory create(CommentsModule module,
      Provider<CommentReactionApi> useCaseProvider) {
    return new CommentsModule_ProvideLikeCommentUseCaseFactory(module, useCaseProvider);
  }

  public static CommentReactionApi provideLikeCommentUseCase(CommentsModule instance, CommentReactionApi useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLikeCommentUseCase(useCase));
  }
}
