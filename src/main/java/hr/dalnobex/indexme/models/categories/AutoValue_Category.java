/*
 * Android Parcel support for Category. writeToParcel and CREATOR must agree on one field order:
 * id, title, rootCategoryId, mainColorHex, logoUrl, the children list, then adUnits. The two
 * optional strings are each preceded by an int flag.
 */
package hr.dalnobex.indexme.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import hr.dalnobex.indexme.models.ads.AdUnits;

import java.util.ArrayList;

final class AutoValue_Category extends $AutoValue_Category {
    public static final Parcelable.Creator<AutoValue_Category> CREATOR = new Parcelable.Creator<AutoValue_Category>() {
        @Override
        public AutoValue_Category createFromParcel(Parcel in) {
            // For each nullable string, a flag of 0 means a string follows and any other value
            // means null; this matches what writeToParcel writes.
            return new AutoValue_Category(
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(Category.class.getClassLoader()),
                    (AdUnits) in.readParcelable(Category.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Category[] newArray(int size) {
            return new AutoValue_Category[size];
        }
    };

    AutoValue_Category(int id, String title, int rootCategoryId, String mainColorHex, String logoUrl, ArrayList<Category> categories, AdUnits adUnits) {
        super(id, title, rootCategoryId, mainColorHex, logoUrl, categories, adUnits);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        dest.writeString(title());
        dest.writeInt(rootCategoryId());
        // Writes 1 for null, or 0 followed by the string. For example, with mainColorHex "#fff"
        // the parcel holds 0 then "#fff".
        if (mainColorHex() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(mainColorHex());
        }

        if (logoUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(logoUrl());
        }

        // The children are read back with readArrayList using Category's class loader, so nested
        // categories are rebuilt through this same CREATOR.
        dest.writeList(categories());
        dest.writeParcelable(adUnits(), flags);
    }

}
