/*
 * Holds the eight values of a News item and supplies value equality, hashing and toString built
 * from every field. The constructor rejects a null title or publishedBefore, while imageUrl,
 * description and urlOverride may be null. The accessors carry the Gson JSON key names used by the
 * adapter. equals, hashCode and toString all read the same eight fields, so adding a field means
 * changing all of them together.
 */
package hr.dalnobex.indexme.models.news;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_News extends News {

  private final int id;
  private final String title;
  private final String imageUrl;
  private final String description;
  private final int viewsCount;
  private final String urlOverride;
  private final int totalCommentCount;
  private final String publishedBefore;

  /**
   * Throws NullPointerException with "Null title" or "Null publishedBefore" when either is null.
   * Because of this check, later code can call title.equals and publishedBefore.hashCode without a
   * null guard.
   */
  $$AutoValue_News(
      int id,
      String title,
      String imageUrl,
      String description,
      int viewsCount,
      String urlOverride,
      int totalCommentCount,
      String publishedBefore) {
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.imageUrl = imageUrl;
    this.description = description;
    this.viewsCount = viewsCount;
    this.urlOverride = urlOverride;
    this.totalCommentCount = totalCommentCount;
    if (publishedBefore == null) {
      throw new NullPointerException("Null publishedBefore");
    }
    this.publishedBefore = publishedBefore;
  }
  
  @SerializedName("Id")
  @Override
  public int id() {
    return id;
  }
  
  @SerializedName("Title")
  @Override
  public String title() {
    return title;
  }
  
  @SerializedName("AbsoluteImage")
  @Override
  public String imageUrl() {
    return imageUrl;
  }
  
  @SerializedName("Teaser")
  @Override
  public String description() {
    return description;
  }
  
  @SerializedName("ViewsCount")
  @Override
  public int viewsCount() {
    return viewsCount;
  }
  
  @SerializedName("UrlOverride")
  @Override
  public String urlOverride() {
    return urlOverride;
  }
  
  @SerializedName("TotalCommentCount")
  @Override
  public int totalCommentCount() {
    return totalCommentCount;
  }
  
  @SerializedName("PublishedBeforeText")
  @Override
  public String publishedBefore() {
    return publishedBefore;
  }

  @Override
  public String toString() {
    return "News{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "imageUrl=" + imageUrl + ", "
        + "description=" + description + ", "
        + "viewsCount=" + viewsCount + ", "
        + "urlOverride=" + urlOverride + ", "
        + "totalCommentCount=" + totalCommentCount + ", "
        + "publishedBefore=" + publishedBefore
        + "}";
  }

  /**
   * Compares against any News through its accessors, not just this class. Fields that may be null
   * count as equal when both sides are null. For title and publishedBefore this.equals is called
   * directly, since the constructor guarantees they are non-null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof News) {
      News that = (News) o;
      return (this.id == that.id())
           && (this.title.equals(that.title()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && (this.viewsCount == that.viewsCount())
           && ((this.urlOverride == null) ? (that.urlOverride() == null) : this.urlOverride.equals(that.urlOverride()))
           && (this.totalCommentCount == that.totalCommentCount())
           && (this.publishedBefore.equals(that.publishedBefore()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash, using 0 for a null field. For example, with id 7 the first step is 1 * 1000003
    // = 1000003, then 1000003 ^ 7 = 1000004. The int products may overflow and wrap, which is
    // expected.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= this.viewsCount;
    h *= 1000003;
    h ^= (urlOverride == null) ? 0 : this.urlOverride.hashCode();
    h *= 1000003;
    h ^= this.totalCommentCount;
    h *= 1000003;
    h ^= this.publishedBefore.hashCode();
    return h;
  }

}
