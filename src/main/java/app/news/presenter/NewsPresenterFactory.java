/*
 * Builds NewsPresenter instances for injection: each get passes a TagRepository to the
 * constructor, then sets the RestInterface through BasePresenterBinder.
 */
package app.news.presenter;

import base.presenter.BasePresenterBinder;

import tags.TagRepository;

import hr.dalnobex.indexme.base.rest.RestInterface;

import javax.inject.Provider;

public final class NewsPresenterFactory implements Provider<NewsPresenter> {
  private final Provider<TagRepository> articleProvider;

  private final Provider<RestInterface> restProvider;

  public NewsPresenterFactory(Provider<TagRepository> articleProvider, Provider<RestInterface> restProvider) {
    this.articleProvider = articleProvider;
    this.restProvider = restProvider;
  }

  public static NewsPresenterFactory create(Provider<TagRepository> articleProvider, Provider<RestInterface> restProvider) {
    return new NewsPresenterFactory(articleProvider, restProvider);
  }

  /**
   * Runs only the constructor and sets no rest interface; get adds it afterward.
   */
  public static NewsPresenter createPresenter(TagRepository articleRepository) {
    return new NewsPresenter(articleRepository);
  }

  /**
   * The rest interface is set before the presenter is returned, since every load calls it.
   */
  @Override
  public NewsPresenter get() {
    NewsPresenter instance = createPresenter(articleProvider.get());
    BasePresenterBinder.setRestInterface(instance, restProvider.get());
    return instance;
  }
}
