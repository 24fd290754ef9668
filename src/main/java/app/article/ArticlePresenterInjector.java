/*
 * Static setters that write ArticlePresenter's package-private fields; they work only because they
 * are in the same package, and ArticlePresenterFactory.get calls all four right after
 * construction.
 */
package app.article;

import authors.AuthorFormatter;
import authors.AuthorsParser;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

public abstract class ArticlePresenterInjector {
    public static void injectApp(ArticlePresenter instance, App app) {
        instance.app = app;
    }

    public static void injectPreferenceManager(ArticlePresenter instance, SharedPreferenceRepository preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }

    public static void injectAuthorFormatter(ArticlePresenter instance, AuthorFormatter authorFormatter) {
        instance.authorFormatter = authorFormatter;
    }

    public static void injectAuthorsParser(ArticlePresenter instance, AuthorsParser authorsParser) {
        instance.authorsParser = authorsParser;
    }
}
