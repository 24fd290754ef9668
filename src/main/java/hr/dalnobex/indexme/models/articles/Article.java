/*
 * Declares the Article value type. Its eighteen abstract accessors carry @SerializedName keys for
 * the JSON names, and typeAdapter is what Gson calls to get the reader and writer. Instances come
 * from AutoValue_Article, which also makes them Parcelable.
 */
package hr.dalnobex.indexme.models.articles;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import android.os.Parcelable;

import hr.dalnobex.indexme.models.categories.RootCategory;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Full article as returned by the articles endpoint, read through the generated Gson adapter.
 */
@AutoValue
public abstract class Article implements Parcelable {

    /**
     * Gson gets the adapter for Article here; it reads the keys named on the accessors below.
     */
    public static TypeAdapter<Article> typeAdapter(Gson gson) {
        // Returns a new adapter on every call, each with its own empty cache of nested adapters.
        return new $AutoValue_Article.GsonTypeAdapter(gson);
    }

    @SerializedName("Id")
    public abstract int id();

    @SerializedName("Title")
    public abstract String title();

    /**
     * The article body as HTML.
     */
    @SerializedName("Text")
    public abstract String text();

    @SerializedName("AbsoluteImage")
    public abstract String imageUrl();

    @SerializedName("AbsoluteImageMobile")
    public abstract String imageUrlMobile();

    @SerializedName("ImageCredits")
    public abstract String imageCredits();

    @SerializedName("ImageCreditsMobile")
    public abstract String imageCreditsMobile();

    /**
     * A null or missing date leaves this null.
     */
    @SerializedName("PublishDate")
    public abstract Date publishDate();

    @SerializedName("LastUpdateText")
    public abstract String lastUpdateText();

    @SerializedName("AuthorsString")
    public abstract String authorsString();

    @SerializedName("AuthorsList")
    public abstract List<Author> authorsList();

    @SerializedName("ArticleUrl")
    public abstract String articleUrl();

    @SerializedName("RootCategory")
    public abstract RootCategory rootCategory();

    /**
     * A missing "Adult" key reads as false, and a missing int key as 0, since these are
     * primitives.
     */
    @SerializedName("Adult")
    public abstract boolean adult();

    /**
     * The adapter matches the literal string "Keywords" rather than reading this annotation, so a
     * key change must be made in both places.
     */
    @SerializedName("Keywords")
    public abstract ArrayList<TagItem> tags();

    @SerializedName("AndroidExternalSource")
    public abstract AndroidExternalSource androidExternalSource();

    @SerializedName("CommentThreadId")
    public abstract int commentThreadId();

    @SerializedName("CommentsEnabled")
    public abstract boolean commentsEnabled();
}
