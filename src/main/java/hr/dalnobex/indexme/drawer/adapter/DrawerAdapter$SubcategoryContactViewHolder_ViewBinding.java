/*
 * Connects the contact row of a subcategory. Its single text view is stored on the holder and also
 * receives the tap that calls onSubcategoryContactClick. unbind clears the field and the listener,
 * then sets target to null, so a second call throws.
 */
package hr.dalnobex.indexme.drawer.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class DrawerAdapter$SubcategoryContactViewHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.SubcategoryContactViewHolder target;

  private View txtSubcategoryContactView;

  public DrawerAdapter$SubcategoryContactViewHolder_ViewBinding(
      final DrawerAdapter.SubcategoryContactViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_subcategory_contact, "field 'txtSubcategoryContact' and method 'onSubcategoryContactClick'");
    // castView checks that the found view is a TextView before the assignment, and fails with the
    // field description if it is not.
    target.txtSubcategoryContact = Utils.castView(view, R.id.txt_subcategory_contact, "field 'txtSubcategoryContact'", TextView.class);
    txtSubcategoryContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubcategoryContactClick();
      }
    });
  }

  @Override
  public void unbind() {
    DrawerAdapter.SubcategoryContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubcategoryContact = null;

    // Removing the listener drops the anonymous callback's reference to the holder, and nulling
    // the field releases the view itself.
    txtSubcategoryContactView.setOnClickListener(null);
    txtSubcategoryContactView = null;
  }
}
