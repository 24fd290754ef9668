/*
 * Turns a bring-into-view request into an Android View scroll. The responder finds a View in the
 * consumer's composition locals and moves the rect from local to root coordinates. It then asks
 * that View to bring the rect on screen. toAndroidRect turns the float bounds into an android Rect
 * by truncating each edge to int.
 */
package ui.compose.bringintoview;

import geometry.Bounds;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.platform.W_2;

import layout.LayoutCoordinates;
import layout.LayoutCoordinatesUtils;

import node.CompositionLocalConsumer;
import node.CompositionLocalConsumerUtils;

import core.KotlinUnit;

public abstract class BringIntoViewSupport {

    public static final BringIntoViewResponder bringIntoViewResponder(final CompositionLocalConsumer key) {
        return new BringIntoViewResponder() {
            @Override
            public final Object bringIntoView(LayoutCoordinates localLayoutCoordinates, functions.ZeroArgCallback rect, coroutines.Continuation continuation) {
                // The cast expects the composition local to hold a View.
                View view = (View) CompositionLocalConsumerUtils.currentValueOf(key, W_2.i());
                // translate shifts the bounds by this root position. For example, a rect at local
                // (10,10) under a node placed at root (0,200) becomes (10,210).
                long offset = LayoutCoordinatesUtils.positionInRoot(localLayoutCoordinates);
                Bounds bounds = (Bounds) rect.invoke();
                Rect androidRect = null;
                // The callback may return null; then no scroll is requested, but the method still
                // returns KotlinUnit.INSTANCE as its completed result.
                if (bounds != null) {
                    Bounds adjusted = bounds.translate(offset);
                    if (adjusted != null) {
                        androidRect = BringIntoViewSupport.toAndroidRect(adjusted);
                    }
                }
                if (androidRect != null) {
                    // Passing false for immediate lets the View animate the scroll.
                    view.requestRectangleOnScreen(androidRect, false);
                }
                return KotlinUnit.INSTANCE;
            }
        };
    }

    /**
     * The int casts truncate toward zero, so 10.7 becomes 10 and a right edge of 20.9 becomes 20.
     */
    public static final Rect toAndroidRect(Bounds rect) {
        return new Rect(
                (int) rect.getLeft(),
                (int) rect.getTop(),
                (int) rect.getRight(),
                (int) rect.getBottom()
        );
    }
}
