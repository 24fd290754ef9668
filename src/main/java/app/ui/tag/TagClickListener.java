package app.ui.tag;

import hr.dalnobex.indexme.models.tag.Tag;

/**
 * Callback that receives the Tag data of the clicked item.
 */
public interface TagClickListener {
    void onTagClicked(Tag data);
}
