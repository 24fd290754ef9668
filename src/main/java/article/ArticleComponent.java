/*
 * Declares field injection for ArticleFragment, this subcomponent's only target.
 */
package article;

import hr.dalnobex.indexme.article.fragment.view.ArticleFragment;

/**
 * Subcomponent of one article fragment (see ArticleModule).
 */
public interface ArticleComponent {
    void inject(ArticleFragment fragment);
}
