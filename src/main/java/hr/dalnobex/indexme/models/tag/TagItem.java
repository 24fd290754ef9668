/*
 * Basic tag record (id, title and real title) that Gson fills from the Id, Title and RealTitle
 * keys and that Android can pass in a Parcel. An extra error flag, which is not parcelled, marks
 * the placeholder items built by tagError.
 */
package hr.dalnobex.indexme.models.tag;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TagItem implements Parcelable {

    @SerializedName("Id")
    public int id;
    @SerializedName("Title")
    public String title;
    @SerializedName("RealTitle")
    public String realTitle;

    /**
     * This flag is neither written to nor read from the parcel, so an unparcelled item always has
     * error false.
     */
    public boolean error = false;

    /**
     * Returns a one-element list whose item has error set and every other field at its default (id
     * 0, null titles). A caller expecting a list of tags can detect the failure by checking error
     * on the first item.
     */
    public static ArrayList<TagItem> tagError() {
        ArrayList<TagItem> list = new ArrayList<>(0);
        TagItem item = new TagItem();
        item.error = true;
        list.add(item);
        return list;
    }

    /**
     * The field order here must match writeToParcel: int id, then title, then realTitle.
     * Subclasses call this first and read their own fields afterwards.
     */
    protected TagItem(Parcel in) {
        id = in.readInt();
        title = in.readString();
        realTitle = in.readString();

    }

    /**
     * Used by tagError and by subclasses; Gson can also use it to create instances before setting
     * fields.
     */
    protected TagItem() {
    }

    public static final Parcelable.Creator<TagItem> CREATOR = new Parcelable.Creator<TagItem>() {
        @Override
        public TagItem createFromParcel(Parcel in) {
            return new TagItem(in);
        }

        @Override
        public TagItem[] newArray(int size) {
            return new TagItem[size];
        }
    };

    public int id() {
        return id;
    }

    public String title() {
        return title;
    }

    public String realTitle() {
        return realTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(realTitle);
    }
}
