/*
 * Builds interactor instances from three providers. Each get() pulls a fresh news repository and
 * tag repository from their providers and constructs the interactor with them. It then attaches
 * the REST interface through BasePresenterBinder before returning the instance.
 */
package app.categorytag;

import base.presenter.BasePresenterBinder;

import hr.dalnobex.indexme.base.rest.RestInterface;

import javax.inject.Provider;
import app.news.callbacks.NewsCallbacks;
import tags.TagRepository;

public final class CategoriesAndTagsInteractorFactory implements Provider<CategoriesAndTagsInteractorImpl> {
  private final Provider<NewsCallbacks> dataRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<RestInterface> restInterfaceProvider;

  public CategoriesAndTagsInteractorFactory(
      Provider<NewsCallbacks> dataRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<RestInterface> restInterfaceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  @Override
  public CategoriesAndTagsInteractorImpl get() {
    // The REST interface is set after construction, so an instance made through createInteractor
    // alone never receives it.
    CategoriesAndTagsInteractorImpl instance = createInteractor(dataRepositoryProvider.get(), tagRepositoryProvider.get());
    BasePresenterBinder.setRestInterface(instance, restInterfaceProvider.get());
    return instance;
  }

  /**
   * Static creator with the same effect as calling the constructor.
   */
  public static CategoriesAndTagsInteractorFactory create(
      Provider<NewsCallbacks> dataRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<RestInterface> restInterfaceProvider) {
    return new CategoriesAndTagsInteractorFactory(dataRepositoryProvider, tagRepositoryProvider, restInterfaceProvider);
  }

  /**
   * Reaches the package-private constructor because both classes share a package; this path skips
   * the REST binding that get() adds.
   */
  public static CategoriesAndTagsInteractorImpl createInteractor(NewsCallbacks dataRepository, TagRepository tagRepository
  ) {
    return new CategoriesAndTagsInteractorImpl(dataRepository, tagRepository);
  }
}
