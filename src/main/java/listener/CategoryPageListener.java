/*
 * Turns ViewPager page events into calls on a CategoryChangeListener. onPageSelected reports the
 * page and sets its tab's indicator colour, and onPageScrolled blends the colours of the two pages
 * being crossed. selectPage drives the pager from code and then goes through the same selection
 * path. Colours are looked up in the tabs list by page position, so item i must belong to page i
 * for the colours to match.
 */
package listener;

import android.animation.ArgbEvaluator;
import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import hr.dalnobex.indexme.models.categories.TabCategory;

import java.util.ArrayList;

import app.news.NewsTabsAdapter;

/**
 * Pager listener of the category tabs: reports the selected page and blends the indicator colour
 * of the two pages while a swipe is under way.
 */
public class CategoryPageListener implements ViewPager.OnPageChangeListener {

    private final Context context;
    private final NewsTabsAdapter pagerAdapter;
    private final ArrayList tabs;
    private final CategoryChangeListener listener;
    /**
     * One evaluator is reused for every scroll callback, so no new one is created per frame.
     */
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public CategoryPageListener(Context context, NewsTabsAdapter pagerAdapter, ArrayList tabs,
                                CategoryChangeListener listener) {
        this.context = context;
        this.pagerAdapter = pagerAdapter;
        this.tabs = tabs;
        this.listener = listener;
    }

    /**
     * The cast is needed because tabs is a raw list; an item that is not a TabCategory throws
     * ClassCastException.
     */
    private int colorAt(int position) {
        return ((TabCategory) tabs.get(position)).getIndicatorColor();
    }

    /**
     * Moves the pager to the page and reports it as selected even when the pager already shows it
     * (onPageSelected is not fired then), so the first page gets its colours and toolbar too.
     */
    public void selectPage(int position) {
        // Positions outside the adapter, such as -1 or getCount(), are ignored and the listener is
        // not called.
        if (position < 0 || position >= pagerAdapter.getCount()) {
            return;
        }
        // Moving the pager is left to the listener's selectTab; this class never touches the pager
        // itself.
        listener.selectTab(position);
        onPageSelected(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Halfway between page 2 and 3 the colour is halfway between theirs.
        if (positionOffset > 0 && position + 1 < tabs.size()) {
            // evaluate returns an Object holding the ARGB Integer, so the cast unboxes it. For
            // example, offset 0.25 from page 0 gives a colour a quarter of the way to page 1's. At
            // offset 0 the pager is resting, and onPageSelected sets the colour. The size check
            // stops the last page from reading past the list.
            int color = (int) argbEvaluator.evaluate(positionOffset, colorAt(position),
                    colorAt(position + 1));
            listener.setIndicatorColor(color);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The page is reported before the colour is set, so the listener already knows the new
        // position when the colour arrives.
        listener.onPageSelected(position);
        listener.setIndicatorColor(colorAt(position));
    }

    /**
     * Scroll state is not used; colour changes depend only on offsets and selection.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
