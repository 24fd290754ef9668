/*
 * Presents one article whose category is looked up by id in the categories cached in
 * SharedPreferenceRepository. loadArticle resolves the category and colour once; loadTags,
 * loadMedia and loadAds only push those values, and selectCategory replaces them. loadCategories
 * is the only network path: it refreshes the drawer from the cache, or fetches when the cache has
 * no main categories. All subscriptions share one CompositeDisposable, which pauseView and
 * releaseResources clear.
 */
package singlearticlepresenter;

import android.content.Context;

import app.category2.NewsAdapterFactory;
import app.drawer.BasePresenter;
import app.news.callbacks.NewsCallbacks;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.categories.CategoriesResponse;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import logging.Logger;

import views.ArticleView;

/**
 * Single article screen presenter. The screen's onCreate calls, in order: loadArticle (ids and
 * the category they belong to, looked up in the stored categories), loadCategories (drawer),
 * loadTags (header colour), loadMedia (header logo or title) and loadAds (the article itself,
 * whose fragment loads the article's ads from the category).
 */
public class SingleArticlePresenterImpl extends BasePresenter implements SingleArticlePresenter {

    private final ArticleView view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by the factory after construction, so it is null inside the constructor; resolveCategory
     * and selectCategory pass it to resolveColor.
     */
    Context app;
    /**
     * Also assigned by the factory after construction; resolveCategory, loadCategories and
     * resumeView read it.
     */
    SharedPreferenceRepository appPreferences;

    private int categoryId;
    private int articleId;
    private String from;
    /**
     * Null until loadArticle runs, and null again when the id is in neither cached list.
     */
    private Category category;
    private int color;

    public SingleArticlePresenterImpl(ArticleView view, NewsCallbacks contentRepository) {
        super(view, contentRepository);
        this.view = view;
    }

    /**
     * Depth-first search of the main categories (with their subcategories), then the plus
     * categories; null when the id is not there.
     */
    private static Category findCategory(List<Category> categories, int id) {
        if (categories == null) {
            return null;
        }
        // A node is tested before its children, so with duplicate ids the first match in pre-order
        // wins. For example, a parent with id 5 shadows a child that is also numbered 5.
        for (Category category : categories) {
            if (category.id() == id) {
                return category;
            }
            Category found = findCategory(category.categories(), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void resolveCategory() {
        CategoriesResponse categories = appPreferences.getCategories();
        // Reset first, so a category from an earlier loadArticle call cannot survive when the new
        // id is missing or nothing is cached.
        category = null;
        if (categories != null) {
            category = findCategory(categories.getMainCategories(), categoryId);
            if (category == null) {
                category = findCategory(categories.getPlusCategories(), categoryId);
            }
        }
        color = NewsAdapterFactory.resolveColor(app, category);
    }

    @Override
    public void loadArticle(int categoryId, int articleId, String from) {
        this.categoryId = categoryId;
        this.articleId = articleId;
        this.from = from;
        // Reads only the cache. If nothing is stored yet, the category stays null, because
        // onCategoriesLoaded saves and refreshes but never re-runs this lookup.
        resolveCategory();
    }

    @Override
    public void loadCategories() {
        CategoriesResponse categories = appPreferences.getCategories();
        // A cached response with at least one main category skips the fetch; a cached response
        // whose main list is empty is fetched again.
        if (categories != null && !categories.getMainCategories().isEmpty()) {
            refreshDrawer();
            return;
        }
        // Fetched on the IO scheduler and delivered on the Android main thread. Failures are only
        // logged, so the drawer keeps its current state.
        disposables.add(dataSource.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCategoriesLoaded,
                        throwable -> Logger.log("SingleArticle: categories not loaded: %s", throwable.getMessage())));
    }

    private void onCategoriesLoaded(CategoriesResponse categories) {
        // Saved first, so later loadArticle, loadCategories and resumeView calls find this
        // response in the cache.
        appPreferences.saveCategories(categories);
        refreshDrawer();
    }

    @Override
    public void loadTags() {
        view.setHeaderColor(color);
    }

    @Override
    public void loadMedia() {
        if (category != null && category.logoUrl() != null) {
            view.showLogo(category.logoUrl());
        } else {
            view.showCategoryTitle(category == null ? "" : category.title());
        }
    }

    @Override
    public void loadAds() {
        view.showArticle(category, categoryId, articleId, color, from);
    }

    /**
     * The header follows the category picked in the drawer.
     */
    @Override
    public void selectCategory(Category category) {
        // Only the category and colour change. categoryId keeps the value from loadArticle, and
        // loadAds still passes that value to the view.
        this.category = category;
        this.color = NewsAdapterFactory.resolveColor(app, category);
        loadTags();
        loadMedia();
    }

    /**
     * The custom drawer entries (send news, contact, login) can change what the drawer shows, e.g.
     * the login entry's text, so the drawer is rebuilt.
     */
    @Override
    public void selectCustomCategory(CustomCategory category) {
        refreshDrawer();
    }

    @Override
    public void changeCustomCategory(CustomCategory category) {
        refreshDrawer();
    }

    @Override
    public void removeCustomCategory(CustomCategory category) {
        refreshDrawer();
    }

    @Override
    public void sendNewsStarted() {
        refreshDrawer();
    }

    /**
     * Back on screen: the login state may have changed meanwhile.
     */
    @Override
    public void resumeView() {
        if (appPreferences.getCategories() != null) {
            refreshDrawer();
        }
    }

    @Override
    public void showView() {
        resumeView();
    }

    /**
     * A category load still running is dropped while the screen is away.
     */
    @Override
    public void pauseView() {
        // clear disposes running subscriptions but leaves the container usable, so loadCategories
        // can subscribe again later. releaseResources also disposes the data source.
        disposables.clear();
    }

    @Override
    public void releaseResources() {
        disposables.clear();
        dataSource.dispose();
    }
}
