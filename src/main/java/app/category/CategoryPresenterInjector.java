package app.category;

import hr.dalnobex.indexme.App;

import m8.z_2;

/**
 * Sets package-private fields that CategoryPresenter's constructor leaves unset.
 */
public abstract class CategoryPresenterInjector {
    public static void injectCache(CategoryPresenter instance, z_2 cache) {
        instance.cache = cache;
    }

    public static void injectApp(CategoryPresenter instance, App app) {
        instance.app = app;
    }
}
