/*
 * Static setters that assign the package-visible cache and app fields of a CategoryPresenter after
 * construction.
 */
package app.category;

import hr.dalnobex.indexme.App;

import okhttp3.OkHttpClient;

public abstract class CategoryPresenterInjector {
    public static void injectCache(CategoryPresenter instance, OkHttpClient cache) {
        instance.cache = cache;
    }

    public static void injectApp(CategoryPresenter instance, App app) {
        instance.app = app;
    }
}
