/*
 * Coordinates the main screen's start-up and breaking-news checks. initialize either loads the
 * categories over the network or rebuilds the drawer from the stored ones. setActive,
 * setBreakingNews and onCategoryChanged feed the state that decides whether a check runs and
 * whether the list is reloaded. Network work runs on the io scheduler, results come back on the
 * main thread, and every subscription goes into one CompositeDisposable that detach clears.
 */
package mainpresenter;

import app.drawer.BasePresenter;
import app.eventbus.BreakingNewsBus;
import app.news.callbacks.NewsCallbacks;

import breakingnews.BreakingNewsRepository;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.breaking_news.BreakingNews;
import hr.dalnobex.indexme.models.categories.CategoriesResponse;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.eventbus.BreakingNewsEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import logging.Logger;

import y5.CategoryView;

/**
 * Main screen presenter. The drawer comes from the categories stored by the splash screen (loaded
 * here when none are stored). Breaking news is checked in the background by the worker the view
 * schedules (showLoading) and cancels (showError), and once more whenever the screen comes to the
 * front; a new item refreshes the list on screen (hideLoading).
 */
public class MainPresenterImpl extends BasePresenter implements MainPresenter {

    private final CategoryView view;
    private final BreakingNewsRepository breakingNewsRepository;
    private final SharedPreferenceRepository appPreferences;
    /**
     * Collects the category and breaking-news subscriptions so that detach can cancel them in one
     * call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null until the view reports a category; while it is null, a new breaking-news item is saved
     * and posted but the list is not reloaded.
     */
    private Category currentCategory;
    private boolean active;
    /**
     * One-shot flag: set by setBreakingNews(true) and used up by the next setActive(true), which
     * then skips its check.
     */
    private boolean breakingNews;

    public MainPresenterImpl(CategoryView view, NewsCallbacks contentRepository,
                             BreakingNewsRepository breakingNewsRepository,
                             SharedPreferenceRepository appPreferences) {
        super(view, contentRepository);
        this.view = view;
        this.breakingNewsRepository = breakingNewsRepository;
        this.appPreferences = appPreferences;
    }

    @Override
    public void initialize() {
        CategoriesResponse categories = appPreferences.getCategories();
        // An empty stored list is treated as missing, so start-up fetches the categories instead
        // of building an empty drawer.
        if (categories == null || categories.getMainCategories().isEmpty()) {
            loadCategories();
        } else {
            refreshDrawer();
        }
        // showLoading is called on both branches, so the background check is scheduled even while
        // the categories are still loading.
        view.showLoading();
    }

    private void loadCategories() {
        // A failure is only logged, and the drawer stays unbuilt until categories are stored and
        // refreshLoginState or a later initialize runs.
        disposables.add(dataSource.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCategoriesLoaded,
                        throwable -> Logger.log("Main: categories not loaded: %s", throwable.getMessage())));
    }

    private void onCategoriesLoaded(CategoriesResponse categories) {
        // Saved first, so refreshLoginState and the next initialize find them stored.
        appPreferences.saveCategories(categories);
        refreshDrawer();
    }

    @Override
    public void refreshLoginState() {
        // Nothing to rebuild before the categories are there.
        if (appPreferences.getCategories() != null) {
            refreshDrawer();
        }
    }

    @Override
    public void onCategoryChanged(Category category) {
        currentCategory = category;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
        // Going inactive is only recorded; a check already running still completes and is handled
        // with active set to false.
        if (active) {
            if (breakingNews) {
                // Opened for a breaking-news item: that item is already being shown.
                breakingNews = false;
            } else {
                checkBreakingNews();
            }
        }
    }

    /**
     * A breaking-news item not seen before is stored, posted on BreakingNewsBus, and the list on
     * screen is reloaded so the story appears in it.
     */
    private void checkBreakingNews() {
        // Errors are logged and dropped, so a failed check leaves the stored item unchanged until
        // the next check.
        disposables.add(breakingNewsRepository.getBreakingNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBreakingNewsLoaded,
                        throwable -> Logger.log("Main: breaking news not loaded: %s", throwable.getMessage())));
    }

    private void onBreakingNewsLoaded(BreakingNews news) {
        // An item that is missing or has no hash is ignored, because the hash is what tells items
        // apart.
        if (news == null || news.getHash() == null) {
            return;
        }
        BreakingNews stored = appPreferences.getBreakingNews();
        // Only a hash that differs from the stored one counts as new, so the same hash received
        // twice is posted once. The first item ever received always counts as new.
        if (stored == null || !news.getHash().equals(stored.getHash())) {
            appPreferences.saveBreakingNews(news);
            BreakingNewsBus.getInstance().post(new BreakingNewsEvent(news));
            // The list is reloaded only while the screen is in front and a category is known;
            // otherwise the item is still stored and posted.
            if (active && currentCategory != null) {
                view.hideLoading();
            }
        }
    }

    @Override
    public void setBreakingNews(boolean breakingNews) {
        this.breakingNews = breakingNews;
    }

    @Override
    public void stopBreakingNews() {
        // Delegates to the view, which cancels the background worker; no subscription here is
        // touched.
        view.showError();
    }

    @Override
    public void detach() {
        // clear, unlike dispose, cancels the subscriptions but leaves the container usable, so
        // later checks can still be added to it.
        disposables.clear();
        // dataSource belongs to BasePresenter and is disposed here as well.
        dataSource.dispose();
    }
}
