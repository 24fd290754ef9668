/*
 * Assigns the two indicator views from the row to the holder's fields, failing if either id is
 * missing, and clears them on unbind; a second unbind throws.
 */
package hr.dalnobex.indexme.search.adapter.view_holders;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class NewsEmptyViewHolder_ViewBinding implements Unbinder {
  private NewsEmptyViewHolder target;

  public NewsEmptyViewHolder_ViewBinding(NewsEmptyViewHolder target, View source) {
    this.target = target;

    // Plain View lookups with no type check, as the holder only needs View positions and widths.
    target.firstProgressIndicator = Utils.findRequiredView(source, R.id.view_indicator1, "field 'firstProgressIndicator'");
    target.secondProgressIndicator = Utils.findRequiredView(source, R.id.view_indicator2, "field 'secondProgressIndicator'");
  }

  @Override
  public void unbind() {
    NewsEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstProgressIndicator = null;
    target.secondProgressIndicator = null;
  }
}
