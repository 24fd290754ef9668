/*
 * Contract for the single article presenter: load steps that feed the header, drawer and article,
 * drawer selection handlers, and lifecycle calls. In the implementation, loadTags, loadMedia and
 * loadAds read what loadArticle resolved. Calling them earlier finds the category null and the
 * colour zero.
 */
package singlearticlepresenter;

import app.drawer.MvpView;

import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;

/**
 * Presenter of the single article screen (SingleArticleActivity), e.g. an article opened from a
 * notification. loadArticle must run first: the other load calls use its ids.
 */
public interface SingleArticlePresenter extends MvpView {

    void loadArticle(int categoryId, int articleId, String from);

    void loadCategories();

    void loadTags();

    void loadMedia();

    void loadAds();

    void selectCategory(Category category);

    void selectCustomCategory(CustomCategory category);

    void changeCustomCategory(CustomCategory category);

    void removeCustomCategory(CustomCategory category);

    void sendNewsStarted();

    void resumeView();

    void showView();

    void pauseView();

    void releaseResources();
}
