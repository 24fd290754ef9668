/*
 * Resolves GetCommentsApi through CommentsModule.provideGetCommentsUseCase, feeding it the
 * instance useCaseProvider returns. create and the constructor only store the module and the
 * provider. The work happens in get(), once per call, and no result is kept. A null from the
 * module method is turned into a NullPointerException by checkNotNullFromProvides.
 */
package comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import usecases.GetCommentsApi;

public final class CommentsModule_ProvideGetCommentsUseCaseFactory implements Factory<GetCommentsApi> {
  private final CommentsModule module;

  private final Provider<GetCommentsApi> useCaseProvider;

  public CommentsModule_ProvideGetCommentsUseCaseFactory(CommentsModule module, Provider<GetCommentsApi> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetCommentsApi get() {
    return provideGetCommentsUseCase(module, useCaseProvider.get());
  }

  public static CommentsModule_ProvideGetCommentsUseCaseFactory create(CommentsModule module,
      Provider<GetCommentsApi> useCaseProvider) {
    return new CommentsModule_ProvideGetCommentsUseCaseFactory(module, useCaseProvider);
  }

  public static GetCommentsApi provideGetCommentsUseCase(CommentsModule instance, GetCommentsApi useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCommentsUseCase(useCase));
  }
}
