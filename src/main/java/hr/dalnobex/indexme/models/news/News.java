/*
 * Defines the read-only shape of a news item: its id, title, image URL, teaser, view and comment
 * counts, URL override and published-before text. Each accessor carries its JSON key in
 * @SerializedName. The @AutoValue annotation means the concrete value classes in this package
 * supply the storage, equality and the Gson adapter.
 */
package hr.dalnobex.indexme.models.news;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class News implements Parcelable {

    @SerializedName("Id")
    public abstract int id();

    @SerializedName("Title")
    public abstract String title();

    @SerializedName("AbsoluteImage")
    public abstract String imageUrl();

    @SerializedName("Teaser")
    public abstract String description();

    @SerializedName("ViewsCount")
    public abstract int viewsCount();

    @SerializedName("UrlOverride")
    public abstract String urlOverride();

    @SerializedName("TotalCommentCount")
    public abstract int totalCommentCount();

    @SerializedName("PublishedBeforeText")
    public abstract String publishedBefore();

    /**
     * Hands back a fresh adapter bound to the given Gson. Registering it lets that Gson read and
     * write News by the keys shown above.
     */
    public static TypeAdapter<News> typeAdapter(Gson gson) {
        return new $AutoValue_News.GsonTypeAdapter(gson);
    }
}
