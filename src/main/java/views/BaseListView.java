package views;

/**
 * Receiver of a list request that can fail.
 */
public interface BaseListView {

    /**
     * tag names the request that failed (e.g. "TAG_GET_NEWEST_NEWS").
     */
    void showError(String tag);
}
