/*
 * A single method that fills the injected members of a TagListActivity.
 */
package taglist;

import hr.dalnobex.indexme.tag.list.view.TagListActivity;

/**
 * Injects the screen listing the articles of one tag.
 */
public interface TagListComponent {
    void inject(TagListActivity activity);
}
