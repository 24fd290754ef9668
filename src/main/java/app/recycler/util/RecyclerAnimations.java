/*
 * Posts to the next animation frame a request for a new layout pass that also runs simple item
 * animations.
 */
package app.recycler.util;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAnimations {

    public static void requestLayoutAnimated(final RecyclerView.LayoutManager layoutManager) {
        layoutManager.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                layoutManager.requestLayout();
                layoutManager.requestSimpleAnimationsInNextLayout();
            }
        });
    }


}
