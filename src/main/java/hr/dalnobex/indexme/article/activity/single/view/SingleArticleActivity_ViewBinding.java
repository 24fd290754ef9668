/*
 * Connects the single-article activity's header views and click handlers to views found under a
 * root view, on top of the drawer bindings set by the superclass. The constructor fills the
 * activity's fields and installs debounced click listeners that call the activity's share and
 * camera methods. unbind undoes this in reverse and then lets the superclass clear its own
 * bindings.
 */
package hr.dalnobex.indexme.article.activity.single.view;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity_ViewBinding;

public class SingleArticleActivity_ViewBinding extends DrawerActivity_ViewBinding {
  private SingleArticleActivity target;

  private View view2;

  private View view3;

  @UiThread
  public SingleArticleActivity_ViewBinding(SingleArticleActivity target) {
    // With no root given, lookups start from the window's decor view, which contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleArticleActivity_ViewBinding(final SingleArticleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    // The share view is looked up once and used both as the imgShare field and as the click target
    // for onShareClick.
    view2 = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onShareClick'");
    target.imgShare = Utils.castView(view2, R.id.imgShare, "field 'imgShare'", ImageView.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
    target.txtCategoryTitle = Utils.findRequiredViewAsType(source, R.id.txtCategoryTitle, "field 'txtCategoryTitle'", TextView.class);
    // The camera view is only a click target and has no matching field in the activity.
    view3 = Utils.findRequiredView(source, R.id.camera, "method 'onCameraClick'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCameraClick();
      }
    });
  }

  @Override
  public void unbind() {
    SingleArticleActivity target = this.target;
    // A second unbind throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.imgShare = null;
    target.txtCategoryTitle = null;

    // Removing the listeners drops their references to the activity before the views are released.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;

    super.unbind();
  }
}
