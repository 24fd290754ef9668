/*
 * Holds the article id, share count and comment count, each set once in the constructor. toString
 * prints all three, and equals and hashCode use all three, so two stats for the same article with
 * different counts are unequal.
 */
package hr.dalnobex.indexme.models.facebook_stats;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable FacebookStats value of three ints; equality and hash depend on all three.
 */
abstract class $$AutoValue_FacebookStats extends FacebookStats {

  private final int articleId;
  private final int shareCount;
  private final int commentCount;

  $$AutoValue_FacebookStats(
      int articleId,
      int shareCount,
      int commentCount) {
    this.articleId = articleId;
    this.shareCount = shareCount;
    this.commentCount = commentCount;
  }

  @SerializedName(value = "ArticleId")
  @Override
  public int articleId() {
    return articleId;
  }

  @SerializedName(value = "ShareCount")
  @Override
  public int shareCount() {
    return shareCount;
  }

  @SerializedName(value = "CommentCount")
  @Override
  public int commentCount() {
    return commentCount;
  }

  @Override
  public String toString() {
    return "FacebookStats{"
        + "articleId=" + articleId + ", "
        + "shareCount=" + shareCount + ", "
        + "commentCount=" + commentCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FacebookStats) {
      FacebookStats that = (FacebookStats) o;
      // Compares against any FacebookStats through its accessors, so another subclass with the
      // same three values is equal.
      return (this.articleId == that.articleId())
          && (this.shareCount == that.shareCount())
          && (this.commentCount == that.commentCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, in field order. Overflow simply
    // wraps, and swapping the two counts usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.articleId;
    h *= 1000003;
    h ^= this.shareCount;
    h *= 1000003;
    h ^= this.commentCount;
    return h;
  }

}
