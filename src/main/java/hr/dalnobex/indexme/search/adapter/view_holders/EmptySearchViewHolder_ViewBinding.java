/*
 * Finds the message TextView in the row and assigns it to the holder's public field; unbind clears
 * the field, and a second unbind throws.
 */
package hr.dalnobex.indexme.search.adapter.view_holders;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class EmptySearchViewHolder_ViewBinding implements Unbinder {
  private EmptySearchViewHolder target;

  public EmptySearchViewHolder_ViewBinding(EmptySearchViewHolder target, View source) {
    this.target = target;

    // Throws at construction if the layout lacks tv_search_message or that view is not a TextView.
    target.tvSearchMessage = Utils.findRequiredViewAsType(source, R.id.tv_search_message, "field 'tvSearchMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptySearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchMessage = null;
  }
}
