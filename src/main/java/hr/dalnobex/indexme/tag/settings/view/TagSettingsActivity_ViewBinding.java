/*
 * Extends the drawer bindings with the activity's toolbar title, logo and list view, and wires a
 * click on the tag search view to onTagSearchClicked. unbind clears this class's fields and
 * listener first and then lets the superclass clear its own.
 */
package hr.dalnobex.indexme.tag.settings.view;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity_ViewBinding;

public class TagSettingsActivity_ViewBinding extends DrawerActivity_ViewBinding {
    private TagSettingsActivity target;

    private View tagSearchView;

    public TagSettingsActivity_ViewBinding(TagSettingsActivity target) {
        // The one-argument form searches the window's decor view, so the whole window content is
        // the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public TagSettingsActivity_ViewBinding(final TagSettingsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // This view is kept in a field only so that unbind can remove its click listener.
        tagSearchView = Utils.findRequiredView(source, R.id.tvTagSearch, "method 'onTagSearchClicked'");
        // ButterKnife's debouncing listener drops a click that follows another too closely, so a
        // double tap opens the search screen once.
        tagSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTagSearchClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TagSettingsActivity target = this.target;
        // A second unbind throws because the target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.imgLogo = null;
        target.recyclerView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        tagSearchView.setOnClickListener(null);
        tagSearchView = null;

        // Called last, after this class's own bindings are cleared.
        super.unbind();
    }
}
