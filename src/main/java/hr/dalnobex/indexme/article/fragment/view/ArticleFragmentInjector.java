/*
 * Static setters that fill ArticleFragment's package-visible presenter, activityManager and
 * navigator fields from outside the class; setFragmentNavigator stores its argument in the field
 * named navigator.
 */
package hr.dalnobex.indexme.article.fragment.view;

import android.app.ActivityManager;

import app.article.ArticleView;
import app.tracking.EventTracker;

public abstract class ArticleFragmentInjector {
    public static void setActivityManager(ArticleFragment instance, ActivityManager activityManager) {
         instance.activityManager = activityManager;
    }
    
    /**
     * Must run before onCreate goes on, since onCreate calls the presenter right after injection.
     */
    public static void setPresenter(ArticleFragment instance, ArticleView presenter) {
         instance.presenter = presenter;
    }
    
    public static void setFragmentNavigator(ArticleFragment instance, EventTracker fragmentNavigator) {
         instance.navigator = fragmentNavigator;
    }
}
