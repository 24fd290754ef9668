/*
 * Represents an article's share and comment counts as an immutable value, read from the JSON keys
 * "ArticleId", "ShareCount" and "CommentCount" by the Gson adapter that typeAdapter returns.
 */
package hr.dalnobex.indexme.models.facebook_stats;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FacebookStats implements Parcelable {

  @SerializedName(value = "ArticleId")
  public abstract int articleId();

  @SerializedName(value = "ShareCount")
  public abstract int shareCount();

  @SerializedName(value = "CommentCount")
  public abstract int commentCount();

  /**
   * Builds a new adapter on each call, tied to the Gson instance passed in.
   */
  public static TypeAdapter<FacebookStats> typeAdapter(Gson gson) {
    return new $AutoValue_FacebookStats.GsonTypeAdapter(gson);
  }
}
