/*
 * Holds the list of News parsed from a response's Items key, with equality and hashing that defer
 * to that list. The stored list is the same instance that was passed in.
 */
package hr.dalnobex.indexme.models.news;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

abstract class $AutoValue_NewsResponse extends NewsResponse {

  private final ArrayList<News> news;

  /**
   * Throws NullPointerException "Null news" when the list is null, so news() never returns null.
   * An empty list is accepted.
   */
  $AutoValue_NewsResponse(
      ArrayList<News> news) {
    if (news == null) {
      throw new NullPointerException("Null news");
    }
    this.news = news;
  }

  @SerializedName("Items")
  @Override
  public ArrayList<News> news() {
    return news;
  }

  @Override
  public String toString() {
    return "NewsResponse{"
        + "news=" + news
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewsResponse) {
      NewsResponse that = (NewsResponse) o;
      return (this.news.equals(that.news()));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR scheme on the list's own hash, so two lists with
   * equal elements give equal results.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.news.hashCode();
    return h;
  }

}
