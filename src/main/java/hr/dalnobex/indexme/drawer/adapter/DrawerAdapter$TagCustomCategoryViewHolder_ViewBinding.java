/*
 * Connects the tag entry of the drawer. Title and icon views are assigned to the holder, and a tap
 * on the row calls the holder's onCustomCategoryClick, which reports a tag click. Only the row
 * view is kept, so that unbind can detach its listener before clearing target.
 */
package hr.dalnobex.indexme.drawer.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class DrawerAdapter$TagCustomCategoryViewHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.TagCustomCategoryViewHolder target;

  private View itemCategoryView;

  public DrawerAdapter$TagCustomCategoryViewHolder_ViewBinding(
      final DrawerAdapter.TagCustomCategoryViewHolder target, View source) {
    this.target = target;

    View view;
    // The title and icon are display-only, so they are looked up as typed fields and get no
    // listener.
    target.txtCategoryTitle = Utils.findRequiredViewAsType(source, R.id.txt_category_title, "field 'txtCategoryTitle'", TextView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'imgCategory'", ImageView.class);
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
    DrawerAdapter.TagCustomCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCategoryTitle = null;
    target.imgCategory = null;

    itemCategoryView.setOnClickListener(null);
    itemCategoryView = null;
  }
}
