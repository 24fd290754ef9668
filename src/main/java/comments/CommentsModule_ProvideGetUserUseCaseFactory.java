/*
 * Gives the graph a ProfileInfoApi: get() pulls one from useCaseProvider and passes it to
 * CommentsModule.provideGetUserUseCase, whose result must not be null or checkNotNullFromProvides
 * throws NullPointerException. The module and provider are fixed at construction and never
 * replaced, and each get() repeats the whole lookup.
 */
package comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import usecases.ProfileInfoApi;

public final class CommentsModule_ProvideGetUserUseCaseFactory implements Factory<ProfileInfoApi> {
  private final CommentsModule module;

  private final Provider<ProfileInfoApi> useCaseProvider;

  public CommentsModule_ProvideGetUserUseCaseFactory(CommentsModule module, Provider<ProfileInfoApi> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProfileInfoApi get() {
    return provideGetUserUseCase(module, useCaseProvider.get());
  }

  public static CommentsModule_ProvideGetUserUseCaseFactory create(CommentsModule module,
      Provider<ProfileInfoApi> useCaseProvider) {
    return new CommentsModule_ProvideGetUserUseCaseFactory(module, useCaseProvider);
  }

  public static ProfileInfoApi provideGetUserUseCase(CommentsModule instance, ProfileInfoApi useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserUseCase(useCase));
  }
}
