/*
 * Holds one picked media item (a Uri, a file name, a selected flag and a video flag) and can be
 * written to and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor must
 * handle the four fields in the same order, or the rebuilt object gets mismatched values. Only the
 * selected and video flags can change after construction.
 */
package hr.dalnobex.indexme.models.mediaContent;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaContent implements Parcelable {

    public static final Creator<MediaContent> CREATOR = new Creator<MediaContent>() {
        @Override
        public MediaContent createFromParcel(Parcel in) {
            return new MediaContent(in);
        }

        @Override
        public MediaContent[] newArray(int size) {
            return new MediaContent[size];
        }
    };
    private boolean isSelected;
    private boolean isVideo;
    private Uri uri;
    private String fileName;

    public MediaContent(Uri uri, String fileName, boolean isSelected, boolean isVideo) {
        this.uri = uri;
        this.fileName = fileName;
        this.isSelected = isSelected;
        this.isVideo = isVideo;
    }

    /**
     * Reads fields back in the order writeToParcel wrote them: uri, fileName, isSelected, isVideo.
     * Each flag comes back from a byte, so a stored 1 becomes true and 0 becomes false.
     */
    protected MediaContent(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        fileName = in.readString();
        isSelected = in.readByte() != 0;
        isVideo = in.readByte() != 0;
    }

    public String getName() {
        return fileName;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans go out as single bytes, 1 for true and 0 for false, because the Parcel constructor
     * turns them back with readByte() != 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(fileName);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isVideo ? 1 : 0));
    }
}
