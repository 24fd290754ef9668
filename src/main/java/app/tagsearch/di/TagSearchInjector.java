/*
 * Injection entry point that fills the dependencies of a TagSearchActivity.
 */
package app.tagsearch.di;

import hr.dalnobex.indexme.tag.search.view.TagSearchActivity;

public interface TagSearchInjector {
    void inject(TagSearchActivity tagSearchActivity);
}
