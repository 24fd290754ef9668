package app.categorytag;

import base.presenter.BasePresenterBinder;

import hr.dalnobex.indexme.base.rest.RestInterface;

import m4.d_2;
import news.NewsCallbacks;
import tags.TagRepository;

/**
 * Builds a new interactor on every get() call, then sets its rest interface.
 */
public final class CategoriesAndTagsInteractorFactory implements d_2<CategoriesAndTagsInteractorImpl> {
  private final d_2<NewsCallbacks> dataRepositoryProvider;

  private final d_2<TagRepository> tagRepositoryProvider;

  private final d_2<RestInterface> restInterfaceProvider;

  public CategoriesAndTagsInteractorFactory(
      d_2<NewsCallbacks> dataRepositoryProvider,
      d_2<TagRepository> tagRepositoryProvider,
      d_2<RestInterface> restInterfaceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.restInterfaceProvider = restInterfaceProvider;
  }

  @Override
  public CategoriesAndTagsInteractorImpl get() {
    // Both repositories are resolved from their providers on every call, so each interactor gets
    // whatever those providers return.
    CategoriesAndTagsInteractorImpl instance = createInteractor(dataRepositoryProvider.get(), tagRepositoryProvider.get());
    // The rest interface is set after construction, not passed to the constructor.
    BasePresenterBinder.setRestInterface(instance, restInterfaceProvider.get());
    return instance;
  }

  public static CategoriesAndTagsInteractorFactory create(
      d_2<NewsCallbacks> dataRepositoryProvider,
      d_2<TagRepository> tagRepositoryProvider,
      d_2<RestInterface> restInterfaceProvider) {
    return new CategoriesAndTagsInteractorFactory(dataRepositoryProvider, tagRepositoryProvider, restInterfaceProvider);
  }

  public static CategoriesAndTagsInteractorImpl createInteractor(NewsCallbacks dataRepository, TagRepository tagRepository
  ) {
    return new CategoriesAndTagsInteractorImpl(dataRepository, tagRepository);
  }
}
