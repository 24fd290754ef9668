/*
 * Wires TagListActivity's views and clicks from a root view, on top of what
 * BackToTopActivity_ViewBinding binds. The constructor fills recyclerView and imgLogo and routes
 * clicks on fabBackToTop and imgCamera to onMoveToTopClicked and onCameraClick, and unbind
 * reverses all of it.
 */
package hr.dalnobex.indexme.tag.list.view;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.base.activity.BackToTopActivity_ViewBinding;

public class TagListActivity_ViewBinding extends BackToTopActivity_ViewBinding {

    private TagListActivity target;

    private View moveToTopView;
    private View cameraView;

    /**
     * Uses the window's decor view as root, so the content view must already be set, as onCreate
     * does before ButterKnife.bind.
     */
    public TagListActivity_ViewBinding(TagListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TagListActivity_ViewBinding(TagListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.fabBackToTop, "method 'onMoveToTopClicked'");
        moveToTopView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap leads to one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoveToTopClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgCamera, "method 'onCameraClick'");
        cameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCameraClick();
            }
        });
    }

    /**
     * Can run only once: a second call finds target null and throws. This class clears its own
     * fields and listeners before super.unbind clears the inherited ones.
     */
    @Override
    public void unbind() {
        TagListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.imgLogo = null;

        moveToTopView.setOnClickListener(null);
        moveToTopView = null;
        cameraView.setOnClickListener(null);
        cameraView = null;

        super.unbind();
    }
}
