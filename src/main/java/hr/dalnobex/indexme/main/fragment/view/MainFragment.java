/*
 * Shows news categories as tabs over a ViewPager and keeps the tabs, the pages and the host
 * toolbar in step. The presenter delivers the tabs through showTabs, which builds the adapter and
 * registers the page and tab listeners that call back into onPageSelected and onTabSelected.
 * Toolbar logo, title and colour changes go through ToolbarColorListener, which onAttach requires
 * the host activity to implement. Methods that read pagerAdapter assume showTabs has already run.
 * The selected tab position is saved and restored through the presenter, and handleIntent opens an
 * article or a tag list from a launching or forwarded intent.
 */
package hr.dalnobex.indexme.main.fragment.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.category2.NewsAdapterFactory;
import base.BaseFragment;
import mainfragment.MainFragmentModule;
import mainfragmentpresenter.MainFragmentPresenter;
import listener.CategoryChangeListener;
import listener.CategoryPageListener;
import listener.CategoryTabListener;
import listener.TabSelectionListener;
import logging.Logger;
import mainview.MainView;
import app.news.NewsTabsAdapter;
import toolbar.ToolbarColorListener;
import app.tracking.EventTracker;
import app.util.AnalyticsLogger;
import app.util.DeviceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.activity.single.view.SingleArticleActivity;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.TabCategory;
import hr.dalnobex.indexme.models.tag.TagItem;
import hr.dalnobex.indexme.news.fragment.view.NewsFragment;
import hr.dalnobex.indexme.tag.list.view.TagListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Main fragment responsible for showing news, handling onclicks and managing tabs with VP
 */
public class MainFragment extends BaseFragment
    implements MainView, TabSelectionListener, CategoryChangeListener {

    private ToolbarColorListener toolbarColorListener;

    private NewsTabsAdapter pagerAdapter;

    @BindView(R.id.lin_layout)
    LinearLayout ll;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.pager)
    ViewPager viewPager;

    @Inject
    MainFragmentPresenter categoryPresenter;

    @Inject
    EventTracker router;


    /**
     * Gives every tab a new background: the tab at position gets the category's resolved colour,
     * and all others get the grey tab colour.
     */
    private void styleTabs(Category category, int position) {
        // Color every tab background and stroke
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                Drawable background;
                if (i == position) {
                    background = createTabBackground(
                        NewsAdapterFactory.resolveColor(requireContext(), category), true);
                } else {
                    background = createTabBackground(
                        ContextCompat.getColor(requireContext(), R.color.tab_bg_grey), false);
                }
                tab.view.setBackground(background);
            }
        }
    }

    /**
     * Selected tab is filled and stroked with the given color,
     * others are filled with the given color and get a grey stroke
     */
    private Drawable createTabBackground(int color, boolean selected) {
        // mutate gives this tab its own drawable state, so changing stroke and fill does not alter
        // other tabs that load the same resource.
        LayerDrawable layerDrawable =
            (LayerDrawable) ContextCompat.getDrawable(requireContext(), R.drawable.tab_bg).mutate();
        GradientDrawable shape =
            (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.tab_bg);
        if (selected) {
            shape.setStroke(
                requireContext().getResources().getDimensionPixelOffset(R.dimen.tab_stroke_width),
                color);
            shape.setColor(color);
        } else {
            shape.setStroke(
                requireContext().getResources().getDimensionPixelOffset(R.dimen.tab_stroke_width),
                ContextCompat.getColor(requireContext(), R.color.tab_stroke_grey));
            shape.setColor(color);
        }
        return layerDrawable;
    }

    public TabCategory getCurrentTabCategory() {
        // Returns the tab category of the page currently shown in the pager.
        return pagerAdapter.getCategory2(viewPager.getCurrentItem());
    }

    public void handleIntent(Intent intent) {
        String articleId = intent.getStringExtra("EXTRA_ARTICLE_ID");
        Logger.log("INDEX_NOTIFICATION received bundle :%s", intent.getExtras());
        // id stays -1 unless an article id extra is present, and the breaking flag is only read
        // when the intent comes from a notification.
        int id = -1;
        boolean isBreakingBoolean = false;
        if (articleId != null) {
            id = DeviceUtils.parseIntOrDefault(articleId);
            if (intent.getBooleanExtra("EXTRA_FROM_NOTIFICATION", false)) {
                Bundle params = new Bundle();

                isBreakingBoolean = intent.getBooleanExtra("EXTRA_BREAKING_NEWS",
                    false);
                params.putInt("article_id", id);
                params.putBoolean("is_breaking", isBreakingBoolean);
                logBundleEvent("NOTIFICATION_OPENED", params);

                Map<String, String> paramsGoogleDotMetrics = new HashMap<>();
                paramsGoogleDotMetrics.put("article_id", String.valueOf(id));
                paramsGoogleDotMetrics.put("is_breaking", String.valueOf(isBreakingBoolean));
                logMapEvent("NOTIFICATION_OPENED", paramsGoogleDotMetrics);
            }
        }

        TagItem tagItem = intent.getParcelableExtra("EXTRA_TAG");
        // A tag list opens only for a tag with no breaking flag: an intent with article "123" and
        // a tag but no notification flag opens the tag list, not the article.
        if (isBreakingBoolean || tagItem == null) {
            if (id > -1) {
                startActivity(SingleArticleActivity.createIntent(requireContext(), id, 0,
                    "notification", false));
            }
        } else {
            startActivity(TagListActivity.createIntent(requireContext(), tagItem, true));
        }
    }

    public void refreshCurrentNews() {
        // Reloads only the visible page's list; nothing happens if its fragment has not been
        // created.
        NewsFragment newsFragment = pagerAdapter.getFragment(viewPager.getCurrentItem());
        if (newsFragment != null) {
            newsFragment.resetAndReload();
        }
    }

    public void selectCategory(Category category) {
        NewsFragment currentFragment = pagerAdapter.getFragment(viewPager.getCurrentItem());
        if (currentFragment != null) {
            Category fragmentCategory = currentFragment.getCategory();

            // First check if we are already displaying that category
            if (fragmentCategory.id() != category.id()) {

                // Then check if the category is the root of the currently shown one
                if (fragmentCategory.rootCategoryId() == category.id()) {
                    currentFragment.setCategory(category);
                    currentFragment.resetAndReload();
                    toolbarColorListener.showCategoryLogo(category);
                } else {
                    categoryPresenter.openCategoryInTab(pagerAdapter.getCategories(), category);
                }
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting the tab whose category is already shown scrolls its list to the top instead of
        // reloading.
        Category tabCategory = pagerAdapter.getCategory2(tab.getPosition()).getCategory();
        NewsFragment currentFragment = pagerAdapter.getFragment(tab.getPosition());
        if (currentFragment != null) {

            Category fragmentCategory = currentFragment.getCategory();
            if (tabCategory.id() == fragmentCategory.id()) {
                // Same category so scroll to top on list
                currentFragment.scrollToTop();
            } else {
                selectCategory(tabCategory);
            }
        }
    }

    @Override
    public void showTabs(final ArrayList tabs, final int position) {
        // Each call builds a new adapter from the given tabs, which must hold TabCategory items,
        // with position a valid index.
        pagerAdapter = new NewsTabsAdapter(getChildFragmentManager());
        pagerAdapter.addCategories(tabs);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        CategoryPageListener onPageChangeListener =
            new CategoryPageListener(requireContext(), pagerAdapter, tabs, this);
        viewPager.addOnPageChangeListener(onPageChangeListener);

        // Select the initial page once the pager has been laid out
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the initial page is selected once, after the
                // first layout pass.
                viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onPageChangeListener.selectPage(position);
            }
        });

        Category category = ((TabCategory) tabs.get(position)).getCategory();
        toolbarColorListener.showCategoryLogo(category);

        CategoryTabListener onTabSelectedListener =
            new CategoryTabListener(pagerAdapter, this);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    @Override
    public void setCategory(Category category) {
        NewsFragment fragment = pagerAdapter.getFragment(viewPager.getCurrentItem());
        if (fragment != null) {
            fragment.setCategory(category);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The tab's own category drives styling; the toolbar shows the fragment's category title
        // only when the page holds a subcategory of that tab.
        TabCategory tabCategory = pagerAdapter.getCategory2(position);
        Category category = tabCategory.getCategory();
        categoryPresenter.onPageSelected(position);
        styleTabs(category, position);

        NewsFragment fragment = pagerAdapter.getFragment(viewPager.getCurrentItem());
        if (fragment != null) {
            Category fragmentCategory = fragment.getCategory();

            if (category.id() != fragmentCategory.id()) {

                if (fragmentCategory.rootCategoryId() == category.id()) {
                    toolbarColorListener.showCategoryTitle(fragmentCategory);
                } else {
                    toolbarColorListener.showCategoryLogo(category);
                }
            } else {
                toolbarColorListener.showCategoryLogo(category);
            }
        }
    }

    @Override
    public void setIndicatorColor(int color) {
        // The tab indicator, toolbar and status bar all take the same colour.
        tabLayout.setSelectedTabIndicatorColor(color);
        toolbarColorListener.setToolbarColor(color);
    }

    @Override
    public void onSubcategorySelected(Category model) {
        // A null subcategory or category is ignored, with no event and no toolbar change.
        if (model != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("category_id", model.id());
            AnalyticsLogger.sendEvent(AnalyticsLogger.createEvent("MENU_SUBCATEGORY_SELECTED", params));
            toolbarColorListener.showCategoryTitle(model);
        }
    }

    @Override
    public void selectTab(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onMenuCategorySelected(Category category) {
        if (category != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("category_id", category.id());
            AnalyticsLogger.sendEvent(AnalyticsLogger.createEvent("MENU_CATEGORY_SELECTED", params));
            toolbarColorListener.showCategoryLogo(category);
        }
    }

    /**
     * With no saved state the first tab is restored; the launching intent is handled only on the
     * first creation, not on recreation.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without saved state the first tab is used; otherwise the saved position, defaulting to 0
        // if the key is missing.
        int tabPosition = 0;
        if (savedInstanceState != null) {
            tabPosition = savedInstanceState.getInt("SELECTED_TAB_POSITION", 0);
        }

        categoryPresenter.restoreSelectedTab(tabPosition);
        if (savedInstanceState == null) {
            Activity activity = getActivity();
            handleIntent(activity.getIntent());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // Fails early if the host activity cannot receive toolbar callbacks.
            toolbarColorListener = (ToolbarColorListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                + " must implement ToolbarColorListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection in onCreate means categoryPresenter exists before onActivityCreated and
        // onSaveInstanceState use it.
        App.from(requireContext()).getAppComponent()
            .mainFragmentComponent(new MainFragmentModule(this)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // The unbinder is kept so the bound views can be released later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the presenter's selected tab, which onActivityCreated restores on recreation.
        outState.putInt("SELECTED_TAB_POSITION", categoryPresenter.getSelectedTab());
    }

}
