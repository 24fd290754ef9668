/*
 * Pairs a Category with a tab indicator color and carries both through a Parcel. writeToParcel
 * writes the category and then the color, and the Parcel constructor reads them back in that
 * order.
 */
package hr.dalnobex.indexme.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

public class TabCategory implements Parcelable {
    public static final Parcelable.Creator<TabCategory> CREATOR = new Parcelable.Creator<TabCategory>() {
        @Override
        public TabCategory createFromParcel(Parcel in) {
            return new TabCategory(in);
        }

        @Override
        public TabCategory[] newArray(int size) {
            return new TabCategory[size];
        }
    };
    private Category category;
    /**
     * Stays 0 until setIndicatorColor is called, because the public constructor does not set it.
     */
    private int indicatorColor;

    public TabCategory(Category category) {
        this.category = category;
    }

    protected TabCategory(Parcel in) {
        // Uses Category's class loader to rebuild the nested Parcelable. This read must come
        // before the color read to match writeToParcel.
        category = in.readParcelable(Category.class.getClassLoader());
        indicatorColor = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Category getCategory() {
        return category;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(category, flags);
        dest.writeInt(indicatorColor);
    }
}
