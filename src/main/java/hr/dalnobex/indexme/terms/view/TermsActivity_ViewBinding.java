/*
 * Connects TermsActivity's description text, its image and its camera click handler to views found
 * under a root view, after the superclass has bound the drawer's views. The one-argument
 * constructor uses the activity's decor view as the root. unbind may run once: it clears each
 * field and the click listener, then unbinds the superclass.
 */
package hr.dalnobex.indexme.terms.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity_ViewBinding;

public class TermsActivity_ViewBinding extends DrawerActivity_ViewBinding {

  private TermsActivity target;

  private View cameraView;

  public TermsActivity_ViewBinding(TermsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public TermsActivity_ViewBinding(final TermsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is not
    // of the given class.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.imgMe = Utils.findRequiredViewAsType(source, R.id.img_me, "field 'imgMe'", ImageView.class);

    cameraView = Utils.findRequiredView(source, R.id.img_camera, "method 'onCameraClick'");
    // Rapid repeated taps on the camera image are dropped by the debouncing listener, so one quick
    // double tap starts SendNewsActivity once.
    cameraView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClick();
      }
    });
  }

  @Override
  public void unbind() {
    TermsActivity target = this.target;
    if (target == null) {
      // A second call throws, because the first one already cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvDescription = null;
    target.imgMe = null;

    cameraView.setOnClickListener(null);
    cameraView = null;

    super.unbind();
  }
}
