/*
 * Connects a custom category row to its holder. The title, icon and divider views are assigned to
 * the holder's fields, and a tap anywhere on the row calls onCustomCategoryClick. Only the row
 * view is kept here, because it alone has a listener that unbind must remove.
 */
package hr.dalnobex.indexme.drawer.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class DrawerAdapter$CustomCategoryViewHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.CustomCategoryViewHolder target;

  private View itemCategoryView;

  public DrawerAdapter$CustomCategoryViewHolder_ViewBinding(
      final DrawerAdapter.CustomCategoryViewHolder target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the layout lacks the id, and the description string names
    // the missing field, so a layout change shows up as soon as the holder is created.
    target.txtCategoryTitle = Utils.findRequiredViewAsType(source, R.id.txt_category_title, "field 'txtCategoryTitle'", TextView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'imgCategory'", ImageView.class);
    target.customCategoryDivider = Utils.findRequiredView(source, R.id.custom_category_divider, "field 'customCategoryDivider'");
    view = Utils.findRequiredView(source, R.id.item_category, "method 'onCustomCategoryClick'");
    itemCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCustomCategoryClick();
      }
    });
  }

  @Override
  public void unbind() {
    DrawerAdapter.CustomCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCategoryTitle = null;
    target.imgCategory = null;
    target.customCategoryDivider = null;

    itemCategoryView.setOnClickListener(null);
    itemCategoryView = null;
  }
}
