/*
 * A non-scrolling RecyclerView that shows tags through a TagAdapter, laid out either as one
 * horizontal row or as wrapping chips. The constructor reads orientation, bottom margin and
 * spacing from XML, then installs a layout manager, a spacing decoration and the adapter, in that
 * order. setOrientation repeats those steps for a new orientation and also rewrites the bottom
 * padding. The orientation field decides which layout manager and decoration are used. Data,
 * selection, click listener and category colour all go straight to the single adapter.
 */
package hr.dalnobex.indexme.view.tag;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.models.tag.Tag;
import hr.dalnobex.indexme.view.tag.adapter.TagAdapter;

import app.ui.tag.TagClickListener;

import timber.log.Timber;

import java.util.List;

public class TagView extends RecyclerView {

    private float horizontalSpacing;
    private float verticalSpacing;
    private int orientation = RecyclerView.HORIZONTAL;
    private TagAdapter adapter;
    private ItemDecoration spacingDecoration;
    private int defaultBottomMargin;
    private int verticalBottomMargin;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, context.getResources());
    }

    private void applyLayoutManager(Context context) {

        LayoutManager layoutManager;

        // Only VERTICAL gets the wrapping chips layout. Any other value, including the default 0
        // read from a missing attribute, gets a single row.
        if (orientation == RecyclerView.VERTICAL) {
            layoutManager = ChipsLayoutManager.newBuilder(context)
                    .setChildGravity(Gravity.START)
                    .setOrientation(orientation)
                    .setScrollingEnabled(false)
                    .build();
        } else {
            // Overriding canScrollHorizontally stops the row from scrolling sideways, matching the
            // chips layout, which is built with scrolling off.
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
        }

        setLayoutManager(layoutManager);
    }

    private void setBottomMargin(int orientation) {

        int bottomMargin;

        if (orientation == VERTICAL) {
            bottomMargin = verticalBottomMargin;
        } else {
            bottomMargin = defaultBottomMargin;
        }

        // The margin is applied as this view's bottom padding, and the other three padding sides
        // are kept.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottomMargin);
    }

    /**
     * Two item decorations are supported
     * - normal with fixed spacing
     * - vertical grid with spacing between columns and rows
     */
    private void applyItemDecoration(Context context) {

        // Removing the previous decoration keeps spacing from stacking when setOrientation runs
        // more than once.
        if (spacingDecoration != null) {
            removeItemDecoration(spacingDecoration);
        }

        // The float spacings are cast to int, so fractional pixels are dropped; for example, 8.75
        // becomes 8.
        if (orientation == VERTICAL) {
            // Vertical grid with spacing between columns and rows
            spacingDecoration = new SpacingItemDecoration(((int) horizontalSpacing), ((int) verticalSpacing));
        } else {
            // Standard fixed item spacing
            spacingDecoration = new TagItemDecoration(context, ((int) horizontalSpacing));
        }

        addItemDecoration(spacingDecoration);
    }

    private void readAttributes(Context context, AttributeSet attrs, Resources r) {

        Resources.Theme theme = context.getTheme();

        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.TagView, 0, 0);

        try {

            // Reads the platform orientation and bottom margin attributes, which are not part of
            // the TagView styleable.
            TypedArray a2 = theme.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.orientation,
                    android.R.attr.layout_marginBottom
            }, 0, 0);

            // Orientation
            orientation = a2.getInt(0, 0);
            // Bottom margin. We ignore the top and left
            defaultBottomMargin = a2.getDimensionPixelSize(1, 0);
            a2.recycle();
            // The vertical bottom margin comes from a fixed dimension resource, not from the XML
            // attributes.
            verticalBottomMargin = context.getResources().getDimensionPixelSize(R.dimen.vertical_tag_bottom_bottom_margin);

            // Horizontal spacing between items
            horizontalSpacing = a.getDimension(0, r.getDimensionPixelOffset(R.dimen.horizontal_tab_spacing));
            verticalSpacing = a.getDimension(0, r.getDimensionPixelOffset(R.dimen.vertical_tab_spacing));

        } finally {
            a.recycle();
        }

        // Apply layout manager will have to pick the layout manager for the
        // selected orientation
        applyLayoutManager(context);
        // The decoration follows the layout manager, and the adapter is created last and kept in
        // the field for later calls. The bottom margins read above are not applied here; padding
        // is only set through setOrientation.
        applyItemDecoration(context);

        setAdapter(adapter = new TagAdapter());
    }

    public void selectItem(int position) {
        // This delegates without a null check, relying on the adapter having been created by the
        // constructor.
        adapter.selectItem(position);
    }

    public int getOrientation() {
        return orientation;
    }

    public void setData(List<Tag> data) {
        adapter.setData(data);
    }

    public void setOrientation(int orientation) {

        // applyLayoutManager and applyItemDecoration read this field rather than a parameter, so
        // it must be stored before they run.
        this.orientation = orientation;

        Timber.d("Changing orientation to : %d", orientation);

        setBottomMargin(orientation);
        applyLayoutManager(getContext());
        applyItemDecoration(getContext());
        // We have to set the adapter again
        setAdapter(adapter);
    }

    public void setTagClickListener(TagClickListener tagClickListener) {
        if (adapter != null) {
            adapter.setTagClickListener(tagClickListener);
        }
    }

    public void setCategoryColor(int categoryColor) {
        if (adapter != null) {
            adapter.setCategoryColor(categoryColor);
        }
    }
}
