package callbacks;

import hr.dalnobex.indexme.models.categories.CategoriesResponse;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.ArrayList;

/**
 * Result of CategoriesAndTagsInteractor.loadCategoriesAndTags.
 */
public interface CategoriesAndTagsCallback {

    /**
     * tags is null when the tag search failed but the categories loaded.
     */
    void showCategoriesAndTags(CategoriesResponse categories, ArrayList<TagItem> tags);

    /**
     * tag names the load that failed.
     */
    void onError(String tag);
}
