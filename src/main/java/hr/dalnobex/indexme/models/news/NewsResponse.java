/*
 * Describes a response holding an ArrayList of News under the JSON key Items, with a factory for
 * its Gson adapter.
 */
package hr.dalnobex.indexme.models.news;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

@AutoValue
public abstract class NewsResponse {

    @SerializedName("Items")
    public abstract ArrayList<News> news();

    /**
     * Returns a new AutoValue_NewsResponse adapter that uses the given Gson to convert the News
     * elements.
     */
    public static TypeAdapter<NewsResponse> typeAdapter(Gson gson) {
        return new AutoValue_NewsResponse.GsonTypeAdapter(gson);
    }
}
