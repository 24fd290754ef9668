/*
 * Immutable Gson-mapped response that wraps the tag list found under the "tags" key. typeAdapter
 * returns the adapter that parses it, and that adapter rejects responses lacking the list.
 */
package hr.dalnobex.indexme.models.tag;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@AutoValue
public abstract class TagListResponse {

    @SerializedName("tags")
    public abstract ArrayList<TagItem> tagItems();

    public static TypeAdapter typeAdapter(Gson gson) {
        return new AutoValue_TagListResponse.GsonTypeAdapter(gson);
    }

}
