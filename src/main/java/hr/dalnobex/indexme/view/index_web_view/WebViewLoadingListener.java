package hr.dalnobex.indexme.view.index_web_view;

/**
 * Told by IndexWebView whether its page has rendered enough content to be shown.
 */
public interface WebViewLoadingListener {

    /** The page has (again) less content than the minimum height. */
    void showProgress();

    /** The page content has reached the minimum height. */
    void showComments();
}
