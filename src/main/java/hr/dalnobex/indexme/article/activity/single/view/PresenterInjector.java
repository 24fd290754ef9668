package hr.dalnobex.indexme.article.activity.single.view;

import presenters.ArticlePresenter;

/**
 * Assigns the presenter to the activity's package-private field from outside the activity class.
 */
public abstract class PresenterInjector {

    public static void injectPresenter(SingleArticleActivity activity, ArticlePresenter presenter) {
        activity.presenter = presenter;
    }

}
