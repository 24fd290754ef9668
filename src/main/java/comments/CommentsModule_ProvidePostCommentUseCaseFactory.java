/*
 * Makes PostCommentApi available by feeding useCaseProvider's instance into
 * CommentsModule.providePostCommentUseCase. The constructor and create only keep references, and
 * each get() makes a fresh provider call and module call, caching nothing. If the module method
 * returns null, checkNotNullFromProvides throws NullPointerException instead of returning it.
 */
package comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import usecases.PostCommentApi;

public final class CommentsModule_ProvidePostCommentUseCaseFactory implements Factory<PostCommentApi> {
  private final CommentsModule module;

  private final Provider<PostCommentApi> useCaseProvider;

  public CommentsModule_ProvidePostCommentUseCaseFactory(CommentsModule module, Provider<PostCommentApi> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PostCommentApi get() {
    return providePostCommentUseCase(module, useCaseProvider.get());
  }

  public static CommentsModule_ProvidePostCommentUseCaseFactory create(CommentsModule module,
      Provider<PostCommentApi> useCaseProvider) {
    return new CommentsModule_ProvidePostCommentUseCaseFactory(module, useCaseProvider);
  }

  public static PostCommentApi providePostCommentUseCase(CommentsModule instance, PostCommentApi useCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePostCommentUseCase(useCase));
  }
}
