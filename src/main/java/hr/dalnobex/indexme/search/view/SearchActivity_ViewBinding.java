/*
 * Wires SearchActivity's layout to its fields and handlers. It looks up the toolbar title, logo,
 * list and search field and assigns them to the activity. It then attaches listeners that call
 * searchEditAction, onMoveToTopClicked and onCameraClick. The base BackToTopActivity_ViewBinding
 * binds its own views first, and unbind reverses everything and can run only once.
 */
package hr.dalnobex.indexme.search.view;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.base.activity.BackToTopActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BackToTopActivity_ViewBinding {
    private SearchActivity target6;

    private View searchEditView;
    private View moveToTopView;
    private View cameraView;

    public SearchActivity_ViewBinding(SearchActivity activity) {
        // With no explicit source, views are searched under the window's decor view, so
        // setContentView must already have run.
        this(activity, activity.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        super(target, source);
        this.target6 = target;

        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // One lookup serves both the etSearch field and the editor-action listener;
        // findRequiredView throws if the id is absent from the layout.
        View view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'searchEditAction'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
        this.searchEditView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The handler's boolean becomes the listener's result, so true marks the action as
                // consumed.
                return target.searchEditAction(actionId);
            }
        });

        // fabBackToTop is not assigned to a field here; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.fabBackToTop, "method 'onMoveToTopClicked'");
        this.moveToTopView = view;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMoveToTopClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onCameraClick'");
        this.cameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCameraClick();
            }
        });

    }

    @Override
    public void unbind() {
        // A second unbind finds target6 null and throws. Otherwise this class clears its fields
        // and listeners before the base binding clears its own.
        SearchActivity target = this.target6;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target6 = null;
            target.tvToolbarTitle = null;
            target.imgLogo = null;
            target.recyclerView = null;
            target.etSearch = null;
            ((TextView) this.searchEditView).setOnEditorActionListener((android.widget.TextView.OnEditorActionListener) null);
            this.searchEditView = null;
            this.moveToTopView.setOnClickListener((android.view.View.OnClickListener) null);
            this.moveToTopView = null;
            this.cameraView.setOnClickListener((android.view.View.OnClickListener) null);
            this.cameraView = null;
            super.unbind();
        }
    }
}
