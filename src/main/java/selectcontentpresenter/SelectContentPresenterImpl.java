/*
 * Runs a MediaStore query on the calling thread and hands the whole result list to the view in one
 * onContentLoaded call. Images and videos share one query helper that differs only in collection
 * URI and the video flag. Each row becomes a content URI, made from the collection and row id,
 * plus its display name.
 */
package selectcontentpresenter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import contract.SelectContentView;

import hr.dalnobex.indexme.models.mediaContent.MediaContent;

import java.util.ArrayList;

/**
 * Queries MediaStore, newest first, and hands the rows to the view as unselected MediaContent.
 */
public class SelectContentPresenterImpl implements SelectContentPresenter {

    private final SelectContentView view;

    public SelectContentPresenterImpl(SelectContentView view) {
        this.view = view;
    }

    @Override
    public void loadImages(ContentResolver contentResolver) {
        view.onContentLoaded(query(contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false));
    }

    @Override
    public void loadVideos(ContentResolver contentResolver) {
        view.onContentLoaded(query(contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true));
    }

    private ArrayList<MediaContent> query(ContentResolver contentResolver, Uri collection, boolean isVideo) {
        ArrayList<MediaContent> items = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME};
        // Try-with-resources closes the cursor even if a column lookup throws.
        try (Cursor cursor = contentResolver.query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                // A null cursor gives an empty list, and the view is still called with it.
                return items;
            }
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
            int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
            while (cursor.moveToNext()) {
                // E.g. row id 42 yields the collection URI with 42 appended as its last segment.
                Uri contentUri = ContentUris.withAppendedId(collection, cursor.getLong(idColumn));
                items.add(new MediaContent(contentUri, cursor.getString(nameColumn), false, isVideo));
            }
        }
        return items;
    }
}
