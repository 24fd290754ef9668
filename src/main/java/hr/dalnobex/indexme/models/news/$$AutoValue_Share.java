/*
 * Holds a single share count with value equality, hashing and a toString. Two Share objects are
 * equal when their shareCount values match.
 */
package hr.dalnobex.indexme.models.news;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Share extends Share {

  private final int shareCount;

  $$AutoValue_Share(
      int shareCount) {
    this.shareCount = shareCount;
  }
  
  @SerializedName("share_count")
  @Override
  public int shareCount() {
    return shareCount;
  }

  @Override
  public String toString() {
    return "Share{"
        + "shareCount=" + shareCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Share) {
      Share that = (Share) o;
      return (this.shareCount == that.shareCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With shareCount 5: h = 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.shareCount;
    return h;
  }

}
