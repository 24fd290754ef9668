/*
 * Final concrete Share that adds Android Parcel support by writing and reading the count as a
 * single int.
 */
package hr.dalnobex.indexme.models.news;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Share extends $AutoValue_Share {

  public static final Parcelable.Creator<AutoValue_Share> CREATOR
      = new Parcelable.Creator<AutoValue_Share>() {
    @Override
    public AutoValue_Share createFromParcel(Parcel in) {
      // Reads exactly one int, matching the single writeInt in writeToParcel. Adding fields means
      // changing both places in the same order.
      return new AutoValue_Share(in.readInt());
    }

    @Override
    public AutoValue_Share[] newArray(int size) {
      return new AutoValue_Share[size];
    }
  };

  AutoValue_Share(
      int shareCount) {
    super(shareCount);
  }

  /**
   * Returns 0 because the parcel holds only a plain int and no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(shareCount());
  }
}
