/*
 * Value type holding one integer read from the share_count JSON key. typeAdapter(gson) supplies
 * the Gson adapter that reads and writes it.
 */
package hr.dalnobex.indexme.models.news;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import android.os.Parcelable;

@AutoValue
public abstract class Share implements Parcelable {

    @SerializedName("share_count")
    public abstract int shareCount();

    public static TypeAdapter typeAdapter(Gson gson) {
        return new $AutoValue_Share.GsonTypeAdapter(gson);
    }
}
