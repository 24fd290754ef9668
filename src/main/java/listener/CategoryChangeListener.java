/*
 * Callbacks the category pager's listener uses to report the page shown and the indicator colour.
 */
package listener;

/**
 * Told by CategoryPageListener which category page is shown and which indicator colour the tab
 * strip and toolbar should take while paging.
 */
public interface CategoryChangeListener {

    void onPageSelected(int position);

    /** Moves the pager to the page. */
    void selectTab(int position);

    /**
     * Called many times during a swipe with blended colours, then once with the selected page's
     * own colour.
     */
    void setIndicatorColor(int color);
}
