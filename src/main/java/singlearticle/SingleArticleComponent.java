/*
 * Declares one injection target: the SingleArticleActivity whose fields this graph fills.
 */
package singlearticle;

import hr.dalnobex.indexme.article.activity.single.view.SingleArticleActivity;

/**
 * Subcomponent of the single article screen (see SingleArticleModule).
 */
public interface SingleArticleComponent {
    void inject(SingleArticleActivity activity);
}
