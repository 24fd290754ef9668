/*
 * Declares field injection for ArticleActivity, the one type this subcomponent fills in.
 */
package articlegallery;

import hr.dalnobex.indexme.article.activity.gallery.view.ArticleActivity;

/**
 * Subcomponent of the article gallery screen (see ArticleGalleryModule).
 */
public interface ArticleGalleryComponent {
    void inject(ArticleActivity activity);
}
