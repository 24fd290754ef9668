/*
 * Fills NewsEmptyViewHolder's two indicator fields from the row view and nulls them on unbind. The
 * holder's posted animation reads both fields, so both must be found here; a second unbind throws.
 */
package hr.dalnobex.indexme.tag.list.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class TagListRecyclerAdapter$NewsEmptyViewHolder_ViewBinding implements Unbinder {
  private TagListRecyclerAdapter.NewsEmptyViewHolder target;


  public TagListRecyclerAdapter$NewsEmptyViewHolder_ViewBinding(TagListRecyclerAdapter.NewsEmptyViewHolder target,

      View source) {
    this.target = target;

    target.firstProgressIndicator = Utils.findRequiredView(source, R.id.view_indicator1, "field 'firstProgressIndicator'");
    target.secondProgressIndicator = Utils.findRequiredView(source, R.id.view_indicator2, "field 'secondProgressIndicator'");
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled first and the holder's fields still be cleared
    // afterwards.
    TagListRecyclerAdapter.NewsEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstProgressIndicator = null;
    target.secondProgressIndicator = null;
  }
}
