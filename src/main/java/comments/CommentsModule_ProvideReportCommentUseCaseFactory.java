/*
 * Supplies the CommentReportApi that CommentsModule.provideReportCommentUseCase returns when
 * handed the use case from the given provider. Each get asks the provider for a new argument and
 * runs the module method again, so nothing is cached here; a null result from the module fails at
 * once with a NullPointerException instead of reaching the caller.
 */
package comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import usecases.CommentReportApi;

public final class CommentsModule_ProvideReportCommentUseCaseFactory implements Factory<CommentReportApi> {
  private final CommentsModule module;

  private final Provider<CommentReportApi> useCaseProvider;

  public CommentsModule_ProvideReportCommentUseCaseFactory(CommentsModule module, Provider<CommentReportApi> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CommentReportApi get() {
    return provideReportCommentUseCase(module, useCaseProvider.get());
  }

  public static CommentsModule_ProvideReportCommentUseCaseFactory create(CommentsModule module,
      Provider<CommentReportApi> useCaseProvider) {
    return new CommentsModule_ProvideReportCommentUseCaseFactory(module, useCaseProvider);
  }

  public static CommentReportApi provideReportCommentUseCase(CommentsModule instance, CommentReportApi useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportCommentUseCase(useCase));
  }
}
