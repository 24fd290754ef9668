// Stand-in for com.beloo.widget:ChipsLayoutManager (BelooS), which no registry here serves.
// Only the members the app calls: newBuilder(Context) and the builder's setChildGravity,
// setOrientation, setScrollingEnabled and build. Lays chips out in wrapping rows (VERTICAL) or
// wrapping columns (HORIZONTAL).
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int childGravity = Gravity.TOP;
    private int orientation = VERTICAL;
    private boolean scrollingEnabled = true;
    private int scrollOffset;
    private int contentLength;

    ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollingEnabled && orientation == HORIZONTAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            contentLength = 0;
            scrollOffset = 0;
            return;
        }
        if (orientation == VERTICAL) {
            layoutRows(recycler, count);
        } else {
            layoutColumns(recycler, count);
        }
    }

    /**
     * Places chips left to right; a chip that does not fit in the remaining width starts a new
     * row below the tallest chip of the current row.
     */
    private void layoutRows(RecyclerView.Recycler recycler, int count) {
        // Rows always fill from the left edge, whatever the layout direction, while the library's
        // manager also supports right-to-left layouts.
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop() - scrollOffset;
        int x = left;
        int rowHeight = 0;
        List<View> row = new ArrayList<>();
        // Every item is bound, added and laid out on each pass, off-screen ones included; the
        // library's manager lays out only the visible chips and recycles the rest.
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            if (x + w > right && !row.isEmpty()) {
                placeRow(row, rowHeight);
                row.clear();
                top += rowHeight;
                x = left;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, top, x + w, top + h);
            row.add(child);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        placeRow(row, rowHeight);
        contentLength = top + rowHeight + scrollOffset - getPaddingTop();
    }

    /** Applies the child gravity inside a finished row. */
    private void placeRow(List<View> row, int rowHeight) {
        int vertical = childGravity & Gravity.VERTICAL_GRAVITY_MASK;
        for (View child : row) {
            int h = getDecoratedMeasuredHeight(child);
            if (vertical == Gravity.CENTER_VERTICAL) {
                child.offsetTopAndBottom((rowHeight - h) / 2);
            } else if (vertical == Gravity.BOTTOM) {
                child.offsetTopAndBottom(rowHeight - h);
            }
        }
    }

    /** Places chips top to bottom; a chip that does not fit starts a new column to the right. */
    private void layoutColumns(RecyclerView.Recycler recycler, int count) {
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        int left = getPaddingLeft() - scrollOffset;
        int y = top;
        int columnWidth = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            if (y + h > bottom && y > top) {
                left += columnWidth;
                y = top;
                columnWidth = 0;
            }
            layoutDecoratedWithMargins(child, left, y, left + w, y + h);
            y += h;
            columnWidth = Math.max(columnWidth, w);
        }
        contentLength = left + columnWidth + scrollOffset - getPaddingLeft();
    }

    /**
     * scrollToPosition is not overridden, so jumping to an item does nothing here, while the
     * library's manager scrolls to that item.
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        int consumed = clampScroll(dy, visible);
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int visible = getWidth() - getPaddingLeft() - getPaddingRight();
        int consumed = clampScroll(dx, visible);
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    private int clampScroll(int delta, int visible) {
        int max = Math.max(0, contentLength - visible);
        int target = Math.max(0, Math.min(max, scrollOffset + delta));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        return consumed;
    }

    public static class Builder {
        private final ChipsLayoutManager layoutManager = new ChipsLayoutManager();

        public Builder setChildGravity(int gravity) {
            layoutManager.childGravity = gravity;
            return this;
        }

        public Builder setOrientation(int orientation) {
            layoutManager.orientation = orientation;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            layoutManager.scrollingEnabled = enabled;
            return this;
        }

        public ChipsLayoutManager build() {
            return layoutManager;
        }
    }
}
