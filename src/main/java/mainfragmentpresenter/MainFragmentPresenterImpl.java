/*
 * Presenter for the category tabs. restoreSelectedTab reads the stored categories, wraps each main
 * category in a TabCategory coloured by NewsAdapterFactory.resolveColor, and gives the list to the
 * view with a clamped selection. onPageSelected and getSelectedTab keep the current index in
 * selectedTab. openCategoryInTab searches the tab list, first for the category itself and then for
 * its root, and tells the view which tab to select and what to show.
 */
package mainfragmentpresenter;

import app.category2.NewsAdapterFactory;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.categories.CategoriesResponse;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.TabCategory;

import java.util.ArrayList;

import mainview.MainView;

/**
 * Builds the tabs from the main categories stored in the preferences, each with the category's
 * colour as indicator colour, and keeps the selected tab.
 */
public class MainFragmentPresenterImpl implements MainFragmentPresenter {

    private final MainView view;
    private final App app;
    private final SharedPreferenceRepository preferences;
    /**
     * Starts at 0 and is written by restoreSelectedTab and onPageSelected; onPageSelected stores
     * the position without a range check.
     */
    private int selectedTab;

    public MainFragmentPresenterImpl(MainView view, App app, SharedPreferenceRepository preferences) {
        this.view = view;
        this.app = app;
        this.preferences = preferences;
    }

    @Override
    public void restoreSelectedTab(int position) {
        ArrayList<TabCategory> tabs = new ArrayList<>();
        CategoriesResponse categories = preferences.getCategories();
        // With no stored categories the tab list stays empty, and the method returns below without
        // calling the view.
        if (categories != null) {
            for (Category category : categories.getMainCategories()) {
                TabCategory tab = new TabCategory(category);
                tab.setIndicatorColor(NewsAdapterFactory.resolveColor(app, category));
                tabs.add(tab);
            }
        }
        // With no tabs the view is not called and selectedTab keeps its previous value.
        if (tabs.isEmpty()) {
            return;
        }
        // Out-of-range positions fall back to the first tab: with 4 tabs, 2 stays 2, while 4 or -1
        // becomes 0.
        selectedTab = position >= 0 && position < tabs.size() ? position : 0;
        view.showTabs(tabs, selectedTab);
    }

    @Override
    public void onPageSelected(int position) {
        selectedTab = position;
    }

    @Override
    public int getSelectedTab() {
        return selectedTab;
    }

    @Override
    public void openCategoryInTab(ArrayList tabs, Category category) {
        // The exact id is matched first: a main category selects its own tab, and
        // onMenuCategorySelected tells the view.
        for (int i = 0; i < tabs.size(); i++) {
            // Each item is cast to TabCategory, so the list must hold nothing else.
            Category tabCategory = ((TabCategory) tabs.get(i)).getCategory();
            if (tabCategory.id() == category.id()) {
                view.selectTab(i);
                view.onMenuCategorySelected(category);
                return;
            }
        }
        // Otherwise the tab whose id equals the category's rootCategoryId is selected and the
        // subcategory is shown there. With tabs 10 and 20, a category 25 rooted at 10 selects tab
        // 0. If neither loop finds a match, nothing happens.
        for (int i = 0; i < tabs.size(); i++) {
            Category tabCategory = ((TabCategory) tabs.get(i)).getCategory();
            if (tabCategory.id() == category.rootCategoryId()) {
                view.selectTab(i);
                view.setCategory(category);
                view.onSubcategorySelected(category);
                return;
            }
        }
    }
}
