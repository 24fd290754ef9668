package drawerscreen;

import app.drawer.BasePresenter;
import app.news.callbacks.NewsCallbacks;
import navigation.DrawerActionListener;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.categories.CategoriesResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import logging.Logger;

/**
 * Drawer presenter of the secondary drawer screens (send news, weather, settings, contact, terms).
 * The drawer is built from the stored categories; when none are stored yet they are loaded through
 * the content repository and stored first.
 */
public abstract class DrawerScreenPresenter extends BasePresenter {

    protected final SharedPreferenceRepository appPreferences;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    protected DrawerScreenPresenter(DrawerActionListener view, NewsCallbacks dataSource,
            SharedPreferenceRepository appPreferences) {
        super(view, dataSource);
        this.appPreferences = appPreferences;
    }

    protected void loadDrawer() {
        CategoriesResponse categories = appPreferences.getCategories();
        if (categories != null && !categories.getMainCategories().isEmpty()) {
            refreshDrawer();
            return;
        }
        disposables.add(dataSource.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCategoriesLoaded,
                        throwable -> Logger.log("Drawer: categories not loaded: %s", throwable.getMessage())));
    }

    private void onCategoriesLoaded(CategoriesResponse categories) {
        appPreferences.saveCategories(categories);
        refreshDrawer();
    }

    /**
     * Rebuilds the drawer, e.g. after a login change, once categories are stored.
     */
    protected void refreshStoredDrawer() {
        if (appPreferences.getCategories() != null) {
            refreshDrawer();
        }
    }

    /**
     * Drops work still running while the screen is away.
     */
    protected void stopLoading() {
        disposables.clear();
    }
}
