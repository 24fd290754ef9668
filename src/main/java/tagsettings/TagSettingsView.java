/*
 * Calls the tag settings presenter makes on its screen: showing and hiding the loader, the built
 * rows, a load error and opening one tag's screen, plus the inherited drawer events.
 */
package tagsettings;

import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.List;

import navigation.DrawerActionListener;

/**
 * The tag settings screen as its presenter sees it.
 */
public interface TagSettingsView extends DrawerActionListener {

    void showLoader();

    void hideLoader();

    /**
     * items are the title and tag rows to show.
     */
    void showItems(List items);

    void showLoadError();

    void openTagList(TagItem tagItem, boolean subscribed);
}
