/*
 * Calls from the send-news form to its host: media added or removed, count and selection queries,
 * an input check, and requests to hide the keyboard or open the grid.
 */
package media;

import hr.dalnobex.indexme.models.mediaContent.MediaContent;

import java.util.ArrayList;

/**
 * Implemented by the activity hosting SendNewsFragment, which keeps the attached media.
 */
public interface MediaListener {

    void onMediaAdded(MediaContent media);

    void onMediaRemoved(MediaContent media);

    boolean isValidInput(String input);

    int getMediaCount();

    ArrayList getSelectedMedia();

    void onHideKeyboardRequested();

    /** The form's add button: the host shows its media grid (SelectContentFragment). */
    void onAddMediaRequested();
}
