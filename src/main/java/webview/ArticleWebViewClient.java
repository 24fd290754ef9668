/*
 * Decides, for each navigation, whether the article WebView loads a URL itself or hands it to
 * UrlOpener.
 */
package webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import links.UrlOpener;

/**
 * Client of the article WebView: a link the reader taps opens outside the article, in the app
 * that handles it; everything else loads in place.
 */
public class ArticleWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Only a top-frame navigation started by a user gesture is handed off; the result is
        // whatever UrlOpener.open reports, and other loads, such as iframes or scripted ones, get
        // the default handling.
        if (request.isForMainFrame() && request.hasGesture()) {
            return UrlOpener.open(view.getContext(), request.getUrl().toString());
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
