/*
 * Android Parcel support for RootCategory. writeToParcel writes id, title and parentId, and
 * CREATOR reads them back in the same order.
 */
package hr.dalnobex.indexme.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RootCategory extends $AutoValue_RootCategory {

    public static final Parcelable.Creator<AutoValue_RootCategory> CREATOR = new Parcelable.Creator<AutoValue_RootCategory>() {
        @Override
        public AutoValue_RootCategory createFromParcel(Parcel in) {
            // The reads must follow the write order exactly: int, string, int.
            return new AutoValue_RootCategory(in.readInt(), in.readString(), in.readInt());
        }

        @Override
        public AutoValue_RootCategory[] newArray(int size) {
            return new AutoValue_RootCategory[size];
        }
    };

    AutoValue_RootCategory(int id, String title, int parentId) {
        super(id, title, parentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        dest.writeString(title());
        dest.writeInt(parentId());
    }
}
