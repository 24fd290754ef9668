/*
 * Holds a categories response filled by Gson from the "MainCategories", "MetaData" and "Plus"
 * keys. The error flag marks a response made by returnError.
 */
package hr.dalnobex.indexme.models.categories;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CategoriesResponse {

    public boolean error = false;
    @SerializedName("MainCategories")
    List<Category> mainCategories;
    @SerializedName("MetaData")
    MetaData metaData;
    @SerializedName("Plus")
    List<Category> plusCategories;

    public CategoriesResponse() {
        // Default c'tor
    }

    /**
     * Returns an empty response with error set; all its data fields stay null.
     */
    public static CategoriesResponse returnError() {
        CategoriesResponse response = new CategoriesResponse();
        response.error = true;
        return response;
    }

    public List<Category> getMainCategories() {
        // Stores an empty list in place of null, so callers can iterate safely; getPlusCategories
        // has no such guard.
        if(mainCategories == null)
            mainCategories = new ArrayList<>();

        return mainCategories;
    }

    public MetaData getMetadata() {
        return this.metaData;
    }

    public List<Category> getPlusCategories() {
        return plusCategories;
    }
}
