package app.news.callbacks;

import hr.dalnobex.indexme.models.categories.CategoriesResponse;

import io.reactivex.rxjava3.core.Observable;

/**
 * Content repository: the category menu the drawer, tabs and tag screens are built from.
 */
public interface NewsCallbacks {

    /**
     * Loads the category menu from the server.
     */
    Observable<CategoriesResponse> getCategories();

    /**
     * Ends every category load still in flight; their subscribers get no more items.
     */
    void dispose();
}
