package hr.dalnobex.indexme.models.base;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Model for the token error response, with fields:
 * <ul>
 * <li>message</li>
 * <li>field</li>
 * <li>code</li>
 * <li>type</li>
 * </ul>
 * Uses AutoValue with a Gson type adapter.
 */
@AutoValue
public abstract class TokenErrorResponse {

    /**
     * All four accessors are non-null. The generated constructor throws NullPointerException
     * otherwise, so parsing fails for a body missing any key.
     */
    @SerializedName("message")
    public abstract String message();
    @SerializedName("field")
    public abstract String field();
    @SerializedName("code")
    public abstract String code();
    @SerializedName("type")
    public abstract String type();

    public static TypeAdapter typeAdapter(Gson gson) {
        return new AutoValue_TokenErrorResponse.GsonTypeAdapter(gson);
    }

}
