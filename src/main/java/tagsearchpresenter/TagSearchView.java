/*
 * Calls that TagSearchPresenterImpl makes on its screen, plus the drawer events inherited from
 * DrawerActionListener.
 */
package tagsearchpresenter;

import hr.dalnobex.indexme.models.tag.Tag;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.List;

import navigation.DrawerActionListener;

/**
 * The tag search screen as its presenter sees it.
 */
public interface TagSearchView extends DrawerActionListener {

    /**
     * Receives the tags already marked by TagMapper.toCheckedTags.
     */
    void showTags(List<Tag> tags);

    /**
     * Removes the loading placeholder.
     */
    void hideEmpty();

    /**
     * Drops the shown tags and shows the loading placeholder.
     */
    void clearResults();

    /**
     * Called from toggleTag with its arguments unchanged.
     */
    void openTagList(TagItem tagItem, boolean checked);

    /**
     * Called from onTagResult with the state that was reported.
     */
    void onTagChecked(TagItem tagItem, boolean checked);
}
