/*
 * Assigns the two views of an EmptyTagViewHolder from its item view and clears them on unbind.
 * Both lookups are required, so a layout that lacks either id fails in the constructor, and a
 * second unbind throws because target is already null.
 */
package hr.dalnobex.indexme.tag.search.adapter.view_holders;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class EmptyTagViewHolder_ViewBinding implements Unbinder {

    private EmptyTagViewHolder target;

    public EmptyTagViewHolder_ViewBinding(EmptyTagViewHolder target, View source) {
        this.target = target;

        target.flLoaderContainer = Utils.findRequiredViewAsType(source, R.id.flLoaderContainer, "field 'flLoaderContainer'", FrameLayout.class);
        target.loaderView = Utils.findRequiredView(source, R.id.skeletonBar, "field 'loaderView'");
    }

    @Override
    public void unbind() {
        EmptyTagViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.flLoaderContainer = null;
        target.loaderView = null;
    }
}
