/*
 * Connects the title row of a subcategory, which has no click handling. The constructor only
 * assigns the title text view, and unbind nulls it. Because no listener is set, no view reference
 * is kept apart from target.
 */
package hr.dalnobex.indexme.drawer.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class DrawerAdapter$SubcategoryTitleViewHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.SubcategoryTitleViewHolder target;

  public DrawerAdapter$SubcategoryTitleViewHolder_ViewBinding(
      DrawerAdapter.SubcategoryTitleViewHolder target, View source) {
    this.target = target;

    target.txtSubcategoryTitle = Utils.findRequiredViewAsType(source, R.id.txt_subcategory_title, "field 'txtSubcategoryTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawerAdapter.SubcategoryTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubcategoryTitle = null;
  }
}
