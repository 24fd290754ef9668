package app.category;

import hr.dalnobex.indexme.App;

import listing.NewsView;
import m4.d_2;
import m8.z_2;
import repository.NewsRepository;

/**
 * Each get() builds a new presenter, then sets its app and cache fields.
 */
public final class CategoryPresenterFactory implements d_2 {
	private final d_2 viewProvider;

	private final d_2 pageLoaderProvider;

	private final d_2 cacheProvider;
	private final d_2 appProvider;

	/**
	 * Providers are stored as given; none is called until get().
	 */
	public CategoryPresenterFactory(d_2 viewProvider, d_2 pageLoaderProvider, d_2 appProvider, d_2 cacheProvider) {
		this.viewProvider = viewProvider;
		this.pageLoaderProvider = pageLoaderProvider;
		this.appProvider = appProvider;
		this.cacheProvider = cacheProvider;
	}

	/**
	 * Same parameter order as the constructor: view, page loader, app, cache.
	 */
	public static CategoryPresenterFactory create(d_2 viewProvider, d_2 pageLoaderProvider, d_2 appProvider, d_2 cacheProvider) {
		return new CategoryPresenterFactory(
				viewProvider,
				pageLoaderProvider,
				appProvider,
				cacheProvider);
	}


	public static CategoryPresenter createPresenter(NewsView view, NewsRepository pageLoader) {
		return new CategoryPresenter(view, pageLoader);
	}

	@Override
	public CategoryPresenter get() {
		// Casts fail at this point if a provider returns an object of the wrong type.
		CategoryPresenter instance = createPresenter((NewsView) viewProvider.get(), (NewsRepository) pageLoaderProvider.get());
		// app and cache are not constructor arguments, so they must be set here before the
		// presenter is used.
		CategoryPresenterInjector.injectApp(instance, (App) appProvider.get());
		CategoryPresenterInjector.injectCache(instance, (z_2) cacheProvider.get());
		return instance;
	}

}
