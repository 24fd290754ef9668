/*
 * Hands the graph a BlockUserApi obtained from useCaseProvider and passed through
 * CommentsModule.provideLogoutUseCase. get() repeats that on each call and stores no result. The
 * static provideLogoutUseCase holds the null check, so callers using it directly get the same
 * NullPointerException on a null module result as get() does.
 */
package comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import usecases.BlockUserApi;

public final class CommentsModule_ProvideLogoutUseCaseFactory implements Factory<BlockUserApi> {
  private final CommentsModule module;

  private final Provider<BlockUserApi> useCaseProvider;

  public CommentsModule_ProvideLogoutUseCaseFactory(CommentsModule module, Provider<BlockUserApi> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BlockUserApi get() {
    return provideLogoutUseCase(module, useCaseProvider.get());
  }

  public static CommentsModule_ProvideLogoutUseCaseFactory create(CommentsModule module,
      Provider<BlockUserApi> useCaseProvider) {
    return new CommentsModule_ProvideLogoutUseCaseFactory(module, useCaseProvider);
  }

  public static BlockUserApi provideLogoutUseCase(CommentsModule instance, BlockUserApi useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutUseCase(useCase));
  }
}
