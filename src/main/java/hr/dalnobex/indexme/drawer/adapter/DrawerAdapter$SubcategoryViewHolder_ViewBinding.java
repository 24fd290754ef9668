/*
 * Connects a subcategory row. Its title text view is stored on the holder, and a listener on that
 * same view calls onSubcategoryClick. unbind nulls the field, removes the listener and clears
 * target, throwing if the bindings were already cleared.
 */
package hr.dalnobex.indexme.drawer.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class DrawerAdapter$SubcategoryViewHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.SubcategoryViewHolder target;

  private View txtSubcategoryTitleView;

  public DrawerAdapter$SubcategoryViewHolder_ViewBinding(
      final DrawerAdapter.SubcategoryViewHolder target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id produces an error that
    // says what depends on that view.
    view = Utils.findRequiredView(source, R.id.txt_subcategory_title, "field 'txtSubcategoryTitle' and method 'onSubcategoryClick'");
    target.txtSubcategoryTitle = Utils.castView(view, R.id.txt_subcategory_title, "field 'txtSubcategoryTitle'", TextView.class);
    txtSubcategoryTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubcategoryClick();
      }
    });
  }

  @Override
  public void unbind() {
    DrawerAdapter.SubcategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubcategoryTitle = null;

    txtSubcategoryTitleView.setOnClickListener(null);
    txtSubcategoryTitleView = null;
  }
}
