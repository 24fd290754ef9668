/*
 * Static setters that assign the presenter, event tracker and preference repository into
 * ArticleActivity's @Inject fields. They work because those fields are package-private and this
 * class is in the same package.
 */
package hr.dalnobex.indexme.article.activity.gallery.view;

import app.news.presenter2.NewsPresenter;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import app.tracking.EventTracker;

public abstract class ArticleActivityInjector {

    public static void injectPresenter(ArticleActivity target, NewsPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectRouter(ArticleActivity target, EventTracker router) {
        target.router = router;
    }

    public static void injectPreferences(ArticleActivity target, SharedPreferenceRepository preferences) {
        target.preferences = preferences;
    }
}
