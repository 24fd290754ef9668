/*
 * One entry point per media kind; the caller supplies the ContentResolver used for the query.
 */
package selectcontentpresenter;

import android.content.ContentResolver;

/**
 * Loads the device's images or videos for the media grid.
 */
public interface SelectContentPresenter {

    void loadImages(ContentResolver contentResolver);

    void loadVideos(ContentResolver contentResolver);
}
