/*
 * Connects a category row's views to its holder. The constructor stores the title text and arrow
 * image on the holder. It also attaches two click listeners: an arrow tap calls
 * onCategoryExpandClick and a tap on the whole row calls onCategoryClick. Both clickable views are
 * kept in fields so that unbind can detach their listeners later.
 */
package hr.dalnobex.indexme.drawer.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class DrawerAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.CategoryViewHolder target;

  private View imgCategoryView;

  private View itemCategoryView;

  public DrawerAdapter$CategoryViewHolder_ViewBinding(final DrawerAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtCategoryTitle = Utils.findRequiredViewAsType(source, R.id.txt_category_title, "field 'txtCategoryTitle'", TextView.class);
    // The arrow is both a bound field and a click source, so it is found once and then cast to
    // ImageView instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.img_category, "field 'imgCategory' and method 'onCategoryExpandClick'");
    target.imgCategory = Utils.castView(view, R.id.img_category, "field 'imgCategory'", ImageView.class);
    imgCategoryView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap does not toggle the category twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCategoryExpandClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_category, "method 'onCategoryClick'");
    itemCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCategoryClick();
      }
    });
  }

  @Override
  public void unbind() {
    DrawerAdapter.CategoryViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of failing on
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCategoryTitle = null;
    target.imgCategory = null;

    imgCategoryView.setOnClickListener(null);
    imgCategoryView = null;
    itemCategoryView.setOnClickListener(null);
    itemCategoryView = null;
  }
}
