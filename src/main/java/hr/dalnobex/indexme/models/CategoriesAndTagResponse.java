/*
 * Bundles a categories response with a list of tag items so both travel as one object; the
 * constructor stores the given references unchanged and each getter returns its stored reference.
 */
package hr.dalnobex.indexme.models;

import hr.dalnobex.indexme.models.categories.CategoriesResponse;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.ArrayList;

public class CategoriesAndTagResponse {

    private final CategoriesResponse categoriesResponse;
    private final ArrayList<TagItem> tagItem;

    public CategoriesAndTagResponse(CategoriesResponse categoriesResponse, ArrayList<TagItem> tagItem) {
        this.categoriesResponse = categoriesResponse;
        this.tagItem = tagItem;
    }

    public CategoriesResponse getCategoriesResponse() {
        return categoriesResponse;
    }

    public ArrayList<TagItem> getTagItem() {
        return tagItem;
    }
}
