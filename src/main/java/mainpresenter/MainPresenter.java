package mainpresenter;

import app.drawer.MvpView;

import hr.dalnobex.indexme.models.categories.Category;

/**
 * Presenter of the main screen: drawer contents and login row, and the breaking-news check.
 */
public interface MainPresenter extends MvpView {

    /** Fills the drawer and starts the breaking-news check. */
    void initialize();

    /** Rebuilds the drawer, whose last row depends on whether a user is logged in. */
    void refreshLoginState();

    /** The category shown in the toolbar changed. */
    void onCategoryChanged(Category category);

    /** The screen came to the front (true) or left it (false). */
    void setActive(boolean active);

    /** The screen was opened for a breaking-news item (notification or return from background). */
    void setBreakingNews(boolean breakingNews);

    /** Stops the background breaking-news check. */
    void stopBreakingNews();

    /** The screen is going away: ends running requests and listeners. */
    void detach();
}
