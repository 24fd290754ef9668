/*
 * Connects a content grid cell's views to its holder: it looks up the image, overlay, X icon and
 * container by id, stores them in the holder's fields, and attaches debounced click listeners that
 * send image taps to onClick and X taps to dismissContent. The two clickable views are also kept
 * here so unbind can detach their listeners after clearing the holder's fields.
 */
package hr.dalnobex.indexme.sendNews.fragments.selectContentFragment.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class ContentRecyclerAdapter$ContentViewHolder_ViewBinding implements Unbinder {
    private ContentRecyclerAdapter.ContentViewHolder target;

    private View ivSingleImageView;

    private View ivXView;

    public ContentRecyclerAdapter$ContentViewHolder_ViewBinding(final ContentRecyclerAdapter.ContentViewHolder target,
            View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this description when the id is absent from
        // the cell layout, so a renamed id fails at bind time rather than as a null later.
        view = Utils.findRequiredView(source, R.id.ivSingleImage, "field 'ivSingleImage' and method 'onClick'");
        target.ivSingleImage = Utils.castView(view, R.id.ivSingleImage, "field 'ivSingleImage'", ImageView.class);
        ivSingleImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.ivOverlay = Utils.findRequiredViewAsType(source, R.id.ivOverlay, "field 'ivOverlay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivX, "field 'ivX' and method 'dismissContent'");
        target.ivX = Utils.castView(view, R.id.ivX, "field 'ivX'", ImageView.class);
        ivXView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissContent();
            }
        });
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ContentRecyclerAdapter.ContentViewHolder target = this.target;
        // A second unbind throws; target is cleared first so that the state check catches any
        // later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSingleImage = null;
        target.ivOverlay = null;
        target.ivX = null;
        target.rlContainer = null;

        ivSingleImageView.setOnClickListener(null);
        ivSingleImageView = null;
        ivXView.setOnClickListener(null);
        ivXView = null;
    }
}
