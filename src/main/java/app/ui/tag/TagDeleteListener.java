package app.ui.tag;

import hr.dalnobex.indexme.models.tag.Tag;

/**
 * Told when the delete icon of a deletable tag chip is tapped.
 */
public interface TagDeleteListener {
    void onTagDeleteClick(Tag tag);
}
