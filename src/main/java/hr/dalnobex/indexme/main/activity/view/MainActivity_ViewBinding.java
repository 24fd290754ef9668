/*
 * Wires MainActivity's layout to its fields: the constructor looks up the logo and title views,
 * failing if either is missing, and routes camera-button clicks to onCameraClick. unbind undoes
 * all of this and the parent binding, and may run only once.
 */
package hr.dalnobex.indexme.main.activity.view;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity_ViewBinding;

public class MainActivity_ViewBinding extends DrawerActivity_ViewBinding {
  private MainActivity target;

  private View cameraView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtCategoryTitle = Utils.findRequiredViewAsType(source, R.id.txt_category_title, "field 'txtCategoryTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_camera, "method 'onCameraClick'");
    cameraView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.txtCategoryTitle = null;

    cameraView.setOnClickListener(null);
    cameraView = null;

    super.unbind();
  }
}
