/*
 * Tag with popularity statistics (subscriber count, article count and popularity index) that Gson
 * fills from capitalised JSON keys and that Android can pass in a Parcel. The parcel layout
 * extends TagItem's: the parent's fields are written first, then the three extra values. The
 * Parcel constructor reads them back in the same order.
 */
package hr.dalnobex.indexme.models.tag;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class PopularTags extends TagItem implements Parcelable {

    @SerializedName("NumberOfSubscribers")
    public int numbeOfSubscribers;
    @SerializedName("NumberOfArticles")
    public int numberOfArticles;
    @SerializedName("PopularityIndex")
    public float popularityIndex;

    PopularTags() {
    }

    /**
     * The read order must match writeToParcel exactly: parent fields via super, then two ints and
     * a float. Reordering either side shifts every later field.
     */
    protected PopularTags(Parcel in) {
        super(in);
        numbeOfSubscribers = in.readInt();
        numberOfArticles = in.readInt();
        popularityIndex = in.readFloat();
    }

    /**
     * This CREATOR hides TagItem.CREATOR, so unparcelling a PopularTags restores its extra fields
     * instead of producing a plain TagItem.
     */
    public static final Parcelable.Creator<PopularTags> CREATOR = new Parcelable.Creator<PopularTags>() {
        @Override
        public PopularTags createFromParcel(Parcel in) {
            return new PopularTags(in);
        }

        @Override
        public PopularTags[] newArray(int size) {
            return new PopularTags[size];
        }
    };

    public int numbeOfSubscribers() {
        return numbeOfSubscribers;
    }

    public int numberOfArticles() {
        return numberOfArticles;
    }

    public float popularityIndex() {
        return popularityIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(numbeOfSubscribers);
        dest.writeInt(numberOfArticles);
        dest.writeFloat(popularityIndex);
    }
}
