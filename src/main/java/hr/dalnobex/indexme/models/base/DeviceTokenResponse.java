package hr.dalnobex.indexme.models.base;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Response model for the device token request, with a single field:
 * <ul>
 * <li>message</li>
 * </ul>
 * Uses AutoValue with a Gson type adapter.
 */
@AutoValue
public abstract class DeviceTokenResponse {

    @SerializedName("message")
    public abstract String message();

    /**
     * Raw-typed adapter that reads and writes DeviceTokenResponse, building
     * AutoValue_DeviceTokenResponse on read.
     */
    public static TypeAdapter typeAdapter(Gson gson) {
        return new AutoValue_DeviceTokenResponse.GsonTypeAdapter(gson);
    }
}
