/*
 * Decoration that offsets every item except the first on its start side. The layout direction
 * comes from the context's resource configuration, not from the RecyclerView itself.
 */
package hr.dalnobex.indexme.view.tag;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed gap between the tags of a single row: every tag after the first is moved spacing pixels
 * away from the one before it (on the start side, so right-to-left layouts get it too).
 */
public class TagItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final int spacing;

    public TagItemDecoration(Context context, int spacing) {
        this.context = context;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            // With spacing 8 in a left-to-right layout, positions 1, 2 and 3 each get left 8 while
            // position 0 gets none, so the row reads tag, 8 px, tag, 8 px. An item whose position
            // is NO_POSITION (-1) also gets no offset.
            boolean rtl = context.getResources().getConfiguration().getLayoutDirection()
                    == View.LAYOUT_DIRECTION_RTL;
            if (rtl) {
                outRect.right = spacing;
            } else {
                outRect.left = spacing;
            }
        }
    }
}
