/*
 * Watches a list laid out by a LinearLayoutManager and calls onLoadMore with the next page number
 * when the user nears its end. Across scroll callbacks it keeps the page last requested, the row
 * count seen when the last page arrived, and whether a request is outstanding. A request counts as
 * answered only when the row count rises. So a page that adds no rows leaves loading set and
 * blocks further requests until the count grows.
 */
package pagination;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for a list in pages: when the last rows come into view it asks for the next
 * page once, and waits until the list has grown before asking again.
 */
public abstract class EndlessRecyclerListener extends RecyclerView.OnScrollListener {

    /** Rows left below the last visible one when the next page is requested. */
    private static final int VISIBLE_THRESHOLD = 5;

    private final RecyclerView recyclerView;
    private final int startingPage;
    private int currentPage;
    private int previousTotalItemCount;
    private boolean loading = true;

    public EndlessRecyclerListener(RecyclerView recyclerView, int startPage) {
        this.recyclerView = recyclerView;
        this.startingPage = startPage;
        this.currentPage = startPage;
    }

    /**
     * page is the next page number to request; totalItemsCount the rows in the list now.
     */
    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Uses the constructor's RecyclerView rather than the view argument; any other layout
        // manager type fails this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // The list shrank (it was cleared): start over from the first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPage;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }

        // The requested page has arrived once the list has grown.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // E.g. with 20 rows and row 16 last visible, 16 + 5 = 21 > 20, so the next page is
        // requested; at row 15, 20 is not above 20.
        if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD > totalItemCount) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage, totalItemCount);
        }
    }

    /**
     * Goes back to page; with loading true the next page is only asked for after the list has
     * been refilled.
     */
    public void resetState(int page, boolean loading) {
        this.currentPage = page;
        this.previousTotalItemCount = 0;
        this.loading = loading;
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
