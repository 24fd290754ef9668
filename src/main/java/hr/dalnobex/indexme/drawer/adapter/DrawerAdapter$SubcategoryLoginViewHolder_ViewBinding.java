/*
 * Connects the login row of a subcategory. The text view is found, cast and stored on the holder,
 * then given a listener that calls onSubcategoryLoginClick. The same view is also kept in
 * txtSubcategoryLoginView because unbind still needs it after the holder's field is nulled.
 */
package hr.dalnobex.indexme.drawer.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class DrawerAdapter$SubcategoryLoginViewHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.SubcategoryLoginViewHolder target;

  private View txtSubcategoryLoginView;

  public DrawerAdapter$SubcategoryLoginViewHolder_ViewBinding(
      final DrawerAdapter.SubcategoryLoginViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_subcategory_login, "field 'txtSubcategoryLogin' and method 'onSubcategoryLoginClick'");
    target.txtSubcategoryLogin = Utils.castView(view, R.id.txt_subcategory_login, "field 'txtSubcategoryLogin'", TextView.class);
    txtSubcategoryLoginView = view;
    // The listener captures target directly, so taps keep reaching the holder until unbind
    // replaces the listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubcategoryLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    DrawerAdapter.SubcategoryLoginViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubcategoryLogin = null;

    txtSubcategoryLoginView.setOnClickListener(null);
    txtSubcategoryLoginView = null;
  }
}
