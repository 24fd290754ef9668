/*
 * Fills BackToTopActivity's button field and animation duration from the view tree and resources,
 * after the superclass has done the drawer bindings. unbind undoes them in reverse order.
 */
package hr.dalnobex.indexme.base.activity;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity_ViewBinding;

public class BackToTopActivity_ViewBinding extends DrawerActivity_ViewBinding {
  private BackToTopActivity target;

  public BackToTopActivity_ViewBinding(BackToTopActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public BackToTopActivity_ViewBinding(BackToTopActivity target, View source) {
    super(target, source);

    this.target = target;

    target.fabBackToTop = Utils.findRequiredViewAsType(source, R.id.fabBackToTop, "field 'fabBackToTop'", FloatingActionButton.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read from the integer resource at bind time; unbind leaves this int unchanged.
    target.animationDuration = res.getInteger(R.integer.translate_animation_duration);
  }

  @Override
  public void unbind() {
    BackToTopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabBackToTop = null;

    // This class clears its own field before the superclass clears its fields.
    super.unbind();
  }
}
