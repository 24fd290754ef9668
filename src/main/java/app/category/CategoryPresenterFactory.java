/*
 * Dagger factory for CategoryPresenter. Each get() takes a view and repository from their
 * providers for the constructor, then sets the app and cache fields through
 * CategoryPresenterInjector. Providers are raw types, so their values are cast inside get().
 */
package app.category;

import hr.dalnobex.indexme.App;

import listing.NewsView;
import app.news.loader.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CategoryPresenterFactory implements Factory<CategoryPresenter> {
	private final Provider viewProvider;

	private final Provider pageLoaderProvider;

	private final Provider cacheProvider;
	private final Provider appProvider;

	/**
	 * Argument order is view, pageLoader, app, cache, the same as create().
	 */
	public CategoryPresenterFactory(Provider viewProvider, Provider pageLoaderProvider, Provider appProvider, Provider cacheProvider) {
		this.viewProvider = viewProvider;
		this.pageLoaderProvider = pageLoaderProvider;
		this.appProvider = appProvider;
		this.cacheProvider = cacheProvider;
	}

	public static CategoryPresenterFactory create(Provider viewProvider, Provider pageLoaderProvider, Provider appProvider, Provider cacheProvider) {
		return new CategoryPresenterFactory(
				viewProvider,
				pageLoaderProvider,
				appProvider,
				cacheProvider);
	}


	/**
	 * Builds with no field injection, so app and cache stay null until set.
	 */
	public static CategoryPresenter createPresenter(NewsView view, NewsRepository pageLoader) {
		return new CategoryPresenter(view, pageLoader);
	}

	@Override
	public CategoryPresenter get() {
		// Every call builds a new presenter.
		CategoryPresenter instance = createPresenter((NewsView) viewProvider.get(), (NewsRepository) pageLoaderProvider.get());
		// Fields are set after construction, so the constructor cannot use app or cache.
		CategoryPresenterInjector.injectApp(instance, (App) appProvider.get());
		CategoryPresenterInjector.injectCache(instance, (OkHttpClient) cacheProvider.get());
		return instance;
	}

}
