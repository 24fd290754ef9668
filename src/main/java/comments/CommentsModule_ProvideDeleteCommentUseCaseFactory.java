/*
 * Dagger factory that exposes usecases.CommentsApi through the module's
 * provideDeleteCommentUseCase, which returns the provided object unchanged. Every get() asks
 * useCaseProvider again, and the Preconditions check turns a null result into
 * NullPointerException.
 */
package comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import usecases.CommentsApi;

/**
 * CommentsApi here is the usecases type imported by simple name, not
 * app.article.comments2.CommentsApi.
 */
public final class CommentsModule_ProvideDeleteCommentUseCaseFactory implements Factory<CommentsApi> {
  private final CommentsModule module;

  private final Provider<CommentsApi> useCaseProvider;

  public CommentsModule_ProvideDeleteCommentUseCaseFactory(CommentsModule module, Provider<CommentsApi> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CommentsApi get() {
    return provideDeleteCommentUseCase(module, useCaseProvider.get());
  }

  public static CommentsModule_ProvideDeleteCommentUseCaseFactory create(CommentsModule module,
      Provider<CommentsApi> useCaseProvider) {
    return new CommentsModule_ProvideDeleteCommentUseCaseFactory(module, useCaseProvider);
  }

  public static CommentsApi provideDeleteCommentUseCase(CommentsModule instance, CommentsApi useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteCommentUseCase(useCase));
  }
}
