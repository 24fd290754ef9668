/*
 * Passes only re-taps of the already selected tab to a TabSelectionListener and ignores plain
 * selection and unselection. A re-tap on a position the pager adapter has no page for is dropped.
 */
package listener;

import com.google.android.material.tabs.TabLayout;

import app.news.NewsTabsAdapter;

/**
 * Tab strip listener: selecting a tab is already followed by the pager, so only a tap on the
 * selected tab is passed on (to scroll its list up or go back to its root category).
 */
public class CategoryTabListener implements TabLayout.OnTabSelectedListener {

    private final NewsTabsAdapter pagerAdapter;
    private final TabSelectionListener listener;

    /**
     * The adapter is read only when a tab is re-tapped, so its page count at that moment decides.
     */
    public CategoryTabListener(NewsTabsAdapter pagerAdapter, TabSelectionListener listener) {
        this.pagerAdapter = pagerAdapter;
        this.listener = listener;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Only tabs that have a page in the adapter are passed on.
        if (tab.getPosition() < pagerAdapter.getCount()) {
            listener.onTabSelected(tab);
        }
    }
}
