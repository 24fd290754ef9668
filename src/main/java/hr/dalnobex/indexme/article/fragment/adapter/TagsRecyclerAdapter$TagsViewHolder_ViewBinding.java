/*
 * Binds a tag row holder's TagView field to a required view in the row's layout and clears it
 * again on unbind. A missing view makes the lookup fail at binding time.
 */
package hr.dalnobex.indexme.article.fragment.adapter;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.view.tag.TagView;

public class TagsRecyclerAdapter$TagsViewHolder_ViewBinding implements Unbinder {
  private TagsRecyclerAdapter.TagsViewHolder target;

  @UiThread
  public TagsRecyclerAdapter$TagsViewHolder_ViewBinding(TagsRecyclerAdapter.TagsViewHolder target,
      View source) {
    this.target = target;

    target.tagsRecyclerView = Utils.findRequiredViewAsType(source, R.id.tag_recycler_view, "field 'tagsRecyclerView'", TagView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagsRecyclerAdapter.TagsViewHolder target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagsRecyclerView = null;
  }
}
