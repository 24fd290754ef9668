/*
 * Callbacks from the media picker grid to the activity that holds the selection: search, select,
 * deselect, count changes, preparation and the media already chosen.
 */
package listener;

import hr.dalnobex.indexme.models.mediaContent.MediaContent;

import java.util.ArrayList;

/**
 * Implemented by the activity hosting SelectContentFragment, which keeps the selection.
 */
public interface MediaListener {

    boolean onSearchQuery(String query);

    void onContentSelected(MediaContent content);

    void onContentDeselected(MediaContent content);

    void onSelectedCountChanged(int count);

    void prepareContent();

    int getSelectedCount();

    /** The media the host already holds, so the grid shows them as selected. */
    ArrayList getSelectedMedia();
}
