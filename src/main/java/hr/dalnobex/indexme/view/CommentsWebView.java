/*
 * A web view that turns a tap into a view click and whose scrolling can be switched off from
 * outside. onTouchEvent tracks a gesture in touchState. computeScroll, overScrollBy and scrollTo
 * each check the disableScroll flag that setDisableScroll sets, and do nothing while it is on.
 */
package hr.dalnobex.indexme.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class CommentsWebView extends WebView {

    /**
     * Touch states are 0 idle, 1 pressed, 2 pressed and moved, and 3 any other sequence. ACTION_UP
     * and ACTION_CANCEL both reset the state to 0.
     */
    private int touchState = 0;
    private boolean disableScroll;

    public CommentsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void computeScroll() {
        if (!disableScroll)
            super.computeScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Events are never passed to the WebView's own touch handling. For example, down then up
        // goes from 0 to 1 and clicks, while down, move, up goes 0, 1, 2 and ends without a click.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                if (touchState == 0)
                    touchState = 1;
                else
                    touchState = 3;

                // Returning true for the down event claims the gesture, so the later move and up
                // events are delivered here.
                return true;
            case MotionEvent.ACTION_MOVE:

                if (touchState == 1 || touchState == 2)
                    touchState = 2;
                else
                    touchState = 3;

                break;
            case MotionEvent.ACTION_UP:

                if (touchState == 2) {
                    touchState = 0;
                    break;
                }

                // Any up reached outside state 2, including state 1 or 3, fires the click listener
                // and consumes the event.
                touchState = 0;
                callOnClick();
                return true;

            case MotionEvent.ACTION_CANCEL:

                touchState = 0;

                break;
            default:

                touchState = 3;

                break;
        }

        return false;
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                   int scrollY, int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY,
                                   boolean isTouchEvent) {

        if (disableScroll) {
            return false;
        } else {
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
                    scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY,
                    isTouchEvent);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        if (disableScroll) {
            return;
        } else {
            super.scrollTo(x, y);
        }
    }

    public void setDisableScroll(boolean disableScroll) {
        this.disableScroll = disableScroll;
    }
}
