/*
 * Holds one article as a read-only value of eighteen properties. The constructor rejects null for
 * seven of the reference properties and accepts null for the others. Each accessor returns its
 * stored field and carries the JSON key name that property is paired with. toString, equals and
 * hashCode all cover every property, which makes two articles with equal contents interchangeable
 * as map keys or set entries. The class is abstract and package-private, so it is only created
 * through a subclass in this package.
 */
package hr.dalnobex.indexme.models.articles;

import com.google.gson.annotations.SerializedName;

import hr.dalnobex.indexme.models.categories.RootCategory;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Subclasses reach the values only through the constructor and the accessors, because every field
 * is private and final.
 */
abstract class $$AutoValue_Article extends Article {

  private final int id;

  private final String title;

  private final String text;

  private final String imageUrl;

  private final String imageUrlMobile;

  private final String imageCredits;

  private final String imageCreditsMobile;

  private final Date publishDate;

  private final String lastUpdateText;

  private final String authorsString;

  /**
   * Unlike tags, this list may be null, so the code that reads it has to handle a missing author
   * list.
   */
  private final List<Author> authorsList;

  private final String articleUrl;

  private final RootCategory rootCategory;

  private final boolean adult;

  private final ArrayList<TagItem> tags;

  private final AndroidExternalSource androidExternalSource;

  private final int commentThreadId;

  private final boolean commentsEnabled;

  /**
   * The arguments follow the field order one to one. The references are stored as passed, so a
   * list or Date that the caller changes later also changes here.
   */
  $$AutoValue_Article(
      int id,
      String title,
      String text,
      String imageUrl,
      String imageUrlMobile,
      String imageCredits,
      String imageCreditsMobile,
      Date publishDate,
      String lastUpdateText,
      String authorsString,
      List<Author> authorsList,
      String articleUrl,
      RootCategory rootCategory,
      boolean adult,
      ArrayList<TagItem> tags,
      AndroidExternalSource androidExternalSource,
      int commentThreadId,
      boolean commentsEnabled) {
    this.id = id;
    // A required property that is null fails fast with a message naming it: a null title throws
    // NullPointerException("Null title"). The later equals, hashCode and toString code
    // dereferences these fields without null checks, so it relies on these checks.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    // The image URLs, image credits, author list, root category and external source take null
    // without complaint.
    this.imageUrl = imageUrl;
    this.imageUrlMobile = imageUrlMobile;
    this.imageCredits = imageCredits;
    this.imageCreditsMobile = imageCreditsMobile;
    if (publishDate == null) {
      throw new NullPointerException("Null publishDate");
    }
    this.publishDate = publishDate;
    if (lastUpdateText == null) {
      throw new NullPointerException("Null lastUpdateText");
    }
    this.lastUpdateText = lastUpdateText;
    if (authorsString == null) {
      throw new NullPointerException("Null authorsString");
    }
    this.authorsString = authorsString;
    this.authorsList = authorsList;
    if (articleUrl == null) {
      throw new NullPointerException("Null articleUrl");
    }
    this.articleUrl = articleUrl;
    this.rootCategory = rootCategory;
    this.adult = adult;
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
    this.androidExternalSource = androidExternalSource;
    this.commentThreadId = commentThreadId;
    this.commentsEnabled = commentsEnabled;
  }

  /**
   * The SerializedName value gives the JSON key this property maps to, for example "Id" for id.
   * The tags accessor maps to "Keywords", so the key names do not always match the method names.
   */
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

  @SerializedName("Text")
  @Override
  public String text() {
    return text;
  }

  @SerializedName("AbsoluteImage")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("AbsoluteImageMobile")
  @Override
  public String imageUrlMobile() {
    return imageUrlMobile;
  }

  @SerializedName("ImageCredits")
  @Override
  public String imageCredits() {
    return imageCredits;
  }

  @SerializedName("ImageCreditsMobile")
  @Override
  public String imageCreditsMobile() {
    return imageCreditsMobile;
  }

  @SerializedName("PublishDate")
  @Override
  public Date publishDate() {
    return publishDate;
  }

  @SerializedName("LastUpdateText")
  @Override
  public String lastUpdateText() {
    return lastUpdateText;
  }

  @SerializedName("AuthorsString")
  @Override
  public String authorsString() {
    return authorsString;
  }

  @SerializedName("AuthorsList")
  @Override
  public List<Author> authorsList() {
    return authorsList;
  }

  @SerializedName("ArticleUrl")
  @Override
  public String articleUrl() {
    return articleUrl;
  }

  @SerializedName("RootCategory")
  @Override
  public RootCategory rootCategory() {
    return rootCategory;
  }

  @SerializedName("Adult")
  @Override
  public boolean adult() {
    return adult;
  }

  @SerializedName("Keywords")
  @Override
  public ArrayList<TagItem> tags() {
    return tags;
  }

  @SerializedName("AndroidExternalSource")
  @Override
  public AndroidExternalSource androidExternalSource() {
    return androidExternalSource;
  }

  @SerializedName("CommentThreadId")
  @Override
  public int commentThreadId() {
    return commentThreadId;
  }

  @SerializedName("CommentsEnabled")
  @Override
  public boolean commentsEnabled() {
    return commentsEnabled;
  }

  /**
   * Lists every property in declaration order, including the full article text. The result can
   * therefore be very long.
   */
  @Override
  public String toString() {
    return "Article{"
         + "id=" + id + ", "
         + "title=" + title + ", "
         + "text=" + text + ", "
         + "imageUrl=" + imageUrl + ", "
         + "imageUrlMobile=" + imageUrlMobile + ", "
         + "imageCredits=" + imageCredits + ", "
         + "imageCreditsMobile=" + imageCreditsMobile + ", "
         + "publishDate=" + publishDate + ", "
         + "lastUpdateText=" + lastUpdateText + ", "
         + "authorsString=" + authorsString + ", "
         + "authorsList=" + authorsList + ", "
         + "articleUrl=" + articleUrl + ", "
         + "rootCategory=" + rootCategory + ", "
         + "adult=" + adult + ", "
         + "tags=" + tags + ", "
         + "androidExternalSource=" + androidExternalSource + ", "
         + "commentThreadId=" + commentThreadId + ", "
         + "commentsEnabled=" + commentsEnabled
        + "}";
  }

  /**
   * Equality is by value across all eighteen properties, not by identity.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison accepts any Article, not only instances of this class, and reads the other
    // side through its accessors.
    if (o instanceof Article) {
      Article that = (Article) o;
      // Required fields are compared directly with equals, and nullable fields treat two nulls as
      // equal. If the other object returns null for a required field, the equals call just yields
      // false. The && chain stops at the first property that differs.
      return (this.id == that.id())
           && (this.title.equals(that.title()))
           && (this.text.equals(that.text()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.imageUrlMobile == null) ? (that.imageUrlMobile() == null) : this.imageUrlMobile.equals(that.imageUrlMobile()))
           && ((this.imageCredits == null) ? (that.imageCredits() == null) : this.imageCredits.equals(that.imageCredits()))
           && ((this.imageCreditsMobile == null) ? (that.imageCreditsMobile() == null) : this.imageCreditsMobile.equals(that.imageCreditsMobile()))
           && (this.publishDate.equals(that.publishDate()))
           && (this.lastUpdateText.equals(that.lastUpdateText()))
           && (this.authorsString.equals(that.authorsString()))
           && ((this.authorsList == null) ? (that.authorsList() == null) : this.authorsList.equals(that.authorsList()))
           && (this.articleUrl.equals(that.articleUrl()))
           && ((this.rootCategory == null) ? (that.rootCategory() == null) : this.rootCategory.equals(that.rootCategory()))
           && (this.adult == that.adult())
           && (this.tags.equals(that.tags()))
           && ((this.androidExternalSource == null) ? (that.androidExternalSource() == null) : this.androidExternalSource.equals(that.androidExternalSource()))
           && (this.commentThreadId == that.commentThreadId())
           && (this.commentsEnabled == that.commentsEnabled());
    }
    return false;
  }

  /**
   * This must stay consistent with equals. It folds in exactly the same properties, so equal
   * articles always produce the same hash.
   */
  @Override
  public int hashCode() {
    // The hash starts at 1. For each property in declaration order it multiplies by 1000003 and
    // then XORs in that property's hash. With id 5 the first step gives 1 * 1000003 = 1000003, and
    // 1000003 ^ 5 = 1000006. Int overflow simply wraps. Reordering the steps changes every hash
    // value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    h$ ^= this.text.hashCode();
    h$ *= 1000003;
    // A null property contributes 0, which matches the equals rule that two nulls are equal.
    h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrlMobile == null) ? 0 : this.imageUrlMobile.hashCode();
    h$ *= 1000003;
    h$ ^= (imageCredits == null) ? 0 : this.imageCredits.hashCode();
    h$ *= 1000003;
    h$ ^= (imageCreditsMobile == null) ? 0 : this.imageCreditsMobile.hashCode();
    h$ *= 1000003;
    h$ ^= this.publishDate.hashCode();
    h$ *= 1000003;
    h$ ^= this.lastUpdateText.hashCode();
    h$ *= 1000003;
    h$ ^= this.authorsString.hashCode();
    h$ *= 1000003;
    h$ ^= (authorsList == null) ? 0 : this.authorsList.hashCode();
    h$ *= 1000003;
    h$ ^= this.articleUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (rootCategory == null) ? 0 : this.rootCategory.hashCode();
    h$ *= 1000003;
    // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= this.adult ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.tags.hashCode();
    h$ *= 1000003;
    h$ ^= (androidExternalSource == null) ? 0 : this.androidExternalSource.hashCode();
    h$ *= 1000003;
    h$ ^= this.commentThreadId;
    h$ *= 1000003;
    h$ ^= this.commentsEnabled ? 1231 : 1237;
    return h$;
  }

}
