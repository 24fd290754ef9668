/*
 * Data holder that Gson fills from the JSON keys ImageUrl, Description and MidasUrl. It has only
 * getters, and a key missing from the response leaves its field null.
 */
package hr.dalnobex.indexme.models.news;

import com.google.gson.annotations.SerializedName;

/**
 * A recommended story from the Midas network, shown under an article; a tap opens its URL.
 */
public class MidasNews {

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("Description")
    private String description;

    @SerializedName("MidasUrl")
    private String midasUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getMidasUrl() {
        return midasUrl;
    }
}
