package hr.dalnobex.indexme.view.index_web_view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Custom WebView that has disableScroll
 * option.
 */
public class IndexWebView extends WebView {

    /**
     * While true, programmatic scrolls, fling animation and over-scroll are all ignored. A
     * position skipped meanwhile is not restored when the flag is cleared.
     */
    private boolean scrollDisabled = false;

    /**
     * Content height in pixels from which the page counts as loaded; the listener hears each time
     * the content crosses it.
     */
    private int minContentHeight;
    private WebViewLoadingListener loadingListener;
    private boolean contentShown;

    public IndexWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Skipping this also stops a fling that is already running.
     */
    @Override
    public void computeScroll() {
        if (!scrollDisabled) {
            super.computeScroll();
        }
    }

    @Override protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
            int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
            boolean isTouchEvent) {
        if (!scrollDisabled) {
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent);
        }
        // False reports that no over-scroll clamping took place.
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        if (!scrollDisabled) {
            super.scrollTo(x, y);
        }
    }

    public void setDisableScroll(boolean disable) {
        this.scrollDisabled = disable;
    }

    public void setMinContentHeight(int minContentHeight) {
        this.minContentHeight = minContentHeight;
    }

    public void setLoadingListener(WebViewLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    /**
     * Each frame compares the rendered content height (CSS pixels scaled to screen pixels) with
     * the minimum and reports a change to the listener.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loadingListener != null) {
            float contentHeight = getContentHeight() * getResources().getDisplayMetrics().density;
            boolean loaded = contentHeight >= minContentHeight;
            if (loaded != contentShown) {
                contentShown = loaded;
                if (loaded) {
                    loadingListener.showComments();
                } else {
                    loadingListener.showProgress();
                }
            }
        }
    }
}
