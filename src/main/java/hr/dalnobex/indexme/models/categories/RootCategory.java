/*
 * Immutable root category value that Gson maps from "Id", "Title" and "ParentId". typeAdapter
 * returns the adapter that reads and writes those keys, and create builds the Parcelable
 * implementation.
 */
package hr.dalnobex.indexme.models.categories;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RootCategory implements Parcelable {

    public static TypeAdapter typeAdapter(Gson gson) {
        return new $AutoValue_RootCategory.GsonTypeAdapter(gson);
    }

    public static RootCategory create(int id, String title, int parentId) {
        return new AutoValue_RootCategory(id, title, parentId);
    }

    @SerializedName("Id")
    public abstract int id();

    @SerializedName("Title")
    public abstract String title();

    /**
     * Read as 0 when the key is missing or null in the JSON.
     */
    @SerializedName("ParentId")
    public abstract int parentId();

}
