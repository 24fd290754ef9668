/*
 * Makes FacebookStats Parcelable by writing its three ints in a fixed order and reading them back
 * in that same order.
 */
package hr.dalnobex.indexme.models.facebook_stats;

import android.os.Parcel;

final class AutoValue_FacebookStats extends $AutoValue_FacebookStats {
  public static final Creator<AutoValue_FacebookStats> CREATOR = new Creator<AutoValue_FacebookStats>() {
    @Override
    public AutoValue_FacebookStats createFromParcel(Parcel in) {
      // Reads must follow the order in writeToParcel (articleId, shareCount, commentCount);
      // changing either side alone would silently swap the counts.
      return new AutoValue_FacebookStats(
          in.readInt(),
          in.readInt(),
          in.readInt()
          );
    }

    @Override
    public AutoValue_FacebookStats[] newArray(int size) {
      return new AutoValue_FacebookStats[size];
    }
  };



  AutoValue_FacebookStats(
      int articleId,
      int shareCount,
      int commentCount) {
    super(articleId, shareCount, commentCount);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(articleId());
    dest.writeInt(shareCount());
    dest.writeInt(commentCount());
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }
}
