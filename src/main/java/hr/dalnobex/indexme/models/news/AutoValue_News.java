/*
 * Writes the eight News fields to a Parcel, and CREATOR reads them back in the same order to
 * rebuild the value. Three strings may be null and travel with a flag, while the ints go as plain
 * ints.
 */
package hr.dalnobex.indexme.models.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable News. Optional strings carry a null flag first (1 = null); the read order in CREATOR
 * must match writeToParcel field for field.
 */
final class AutoValue_News extends $AutoValue_News {

  public static final Parcelable.Creator<AutoValue_News> CREATOR
      = new Parcelable.Creator<AutoValue_News>() {
    @Override
    public AutoValue_News createFromParcel(Parcel in) {
      // Reads follow writeToParcel: id, title, two flagged strings, viewsCount, flagged
      // urlOverride, totalCommentCount, publishedBefore. A read out of step shifts every field
      // after it.
      return new AutoValue_News(
          in.readInt(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readString());
    }

    @Override
    public AutoValue_News[] newArray(int size) {
      return new AutoValue_News[size];
    }
  };

  AutoValue_News(
      int id,
      String title,
      String imageUrl,
      String description,
      int viewsCount,
      String urlOverride,
      int totalCommentCount,
      String publishedBefore) {
    super(id, title, imageUrl, description, viewsCount, urlOverride, totalCommentCount,
        publishedBefore);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    // Title and publishedBefore go through writeString alone and are read back with readString,
    // without a flag.
    dest.writeString(title());
    writeNullable(dest, imageUrl());
    writeNullable(dest, description());
    dest.writeInt(viewsCount());
    writeNullable(dest, urlOverride());
    dest.writeInt(totalCommentCount());
    dest.writeString(publishedBefore());
  }

  /**
   * Example: a null description writes 1, while "abc" writes 0 and then "abc", which is why
   * CREATOR checks for 0 before reading a string.
   */
  private static void writeNullable(Parcel dest, String value) {
    if (value == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(value);
    }
  }
}
