/*
 * Drawer-only presenter for the terms screen that extends DrawerScreenPresenter and passes it the
 * view, data source and preferences. Its lifecycle calls map onto three inherited steps:
 * loadDrawer at creation, refreshStoredDrawer on start, resume and custom selection, and
 * stopLoading on stop.
 */
package hr.dalnobex.indexme.termsfeature.presenter;

import drawerscreen.DrawerScreenPresenter;
import app.news.callbacks.NewsCallbacks;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.terms.view.TermsView;

/**
 * The screen shows static text, so the presenter only works the drawer: it is built when the view
 * is created and rebuilt when the screen comes back or a custom entry (e.g. login) is chosen.
 */
public class TermsPresenterImpl extends DrawerScreenPresenter implements TermsPresenter {

    /**
     * Kept as a TermsView so that changeCategory can call closeDrawer on it.
     */
    private final TermsView view;

    public TermsPresenterImpl(TermsView view, NewsCallbacks dataSource,
            SharedPreferenceRepository appPreferences) {
        super(view, dataSource, appPreferences);
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        loadDrawer();
    }

    @Override
    public void onViewStopped() {
        stopLoading();
    }

    @Override
    public void start() {
        refreshStoredDrawer();
    }

    @Override
    public void stop() {
        stopLoading();
    }

    @Override
    public void resume() {
        refreshStoredDrawer();
    }

    @Override
    public void changeCategory(Category category) {
        // The chosen category is ignored: this screen has no list to switch, so picking one only
        // closes the drawer.
        view.closeDrawer();
    }

    @Override
    public void selectCustomCategory(CustomCategory category) {
        refreshStoredDrawer();
    }
}
