/*
 * Produces SortTypeApi for the graph: get() takes an instance from useCaseProvider and returns
 * what CommentsModule.provideLoginUseCase makes of it. Both steps repeat on each call with nothing
 * cached, and a null from the module method becomes a NullPointerException through
 * checkNotNullFromProvides.
 */
package comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import usecases.SortTypeApi;

public final class CommentsModule_ProvideLoginUseCaseFactory implements Factory<SortTypeApi> {
  private final CommentsModule module;

  private final Provider<SortTypeApi> useCaseProvider;

  public CommentsModule_ProvideLoginUseCaseFactory(CommentsModule module, Provider<SortTypeApi> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SortTypeApi get() {
    return provideLoginUseCase(module, useCaseProvider.get());
  }

  public static CommentsModule_ProvideLoginUseCaseFactory create(CommentsModule module,
      Provider<SortTypeApi> useCaseProvider) {
    return new CommentsModule_ProvideLoginUseCaseFactory(module, useCaseProvider);
  }

  /**
   * Static, so it needs only the module instance and the use case, not a factory.
   */
  public static SortTypeApi provideLoginUseCase(CommentsModule instance, SortTypeApi useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginUseCase(useCase));
  }
}
