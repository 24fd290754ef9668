/*
 * Immutable category value, built by AutoValue, that Gson maps from "Id", "Title",
 * "RootCategoryId", "MainColor", "LogoUrl", "Children" and "AdUnits". typeAdapter returns a Gson
 * adapter bound to the given Gson, and the object is Parcelable.
 */
package hr.dalnobex.indexme.models.categories;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import hr.dalnobex.indexme.models.ads.AdUnits;

import java.util.ArrayList;

@AutoValue
public abstract class Category implements Parcelable {

    public static TypeAdapter typeAdapter(Gson gson) {
        return new $AutoValue_Category.GsonTypeAdapter(gson);
    }

    /**
     * Sets only id and title; rootCategoryId is 0 and every other field is null.
     */
    public static Category create(int id, String title) {
        return new AutoValue_Category(id, title, 0, null, null, null, null);
    }

    @SerializedName("Id")
    public abstract int id();

    @SerializedName("Title")
    public abstract String title();

    @SerializedName("RootCategoryId")
    public abstract int rootCategoryId();

    @SerializedName("MainColor")
    public abstract String mainColorHex();

    @SerializedName("LogoUrl")
    public abstract String logoUrl();

    /**
     * Children have the same type, so categories form a tree.
     */
    @SerializedName("Children")
    public abstract ArrayList<Category> categories();

    @SerializedName("AdUnits")
    public abstract AdUnits adUnits();
}
