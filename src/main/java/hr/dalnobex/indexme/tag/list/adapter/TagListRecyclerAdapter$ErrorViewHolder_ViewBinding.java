/*
 * Connects one error row's retry button to ErrorViewHolder.onRetryClick and undoes that on unbind.
 * The constructor needs the row's inflated view, and a second unbind throws because target is
 * already null.
 */
package hr.dalnobex.indexme.tag.list.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

/**
 * Wires the button_retry view to onRetryClick; unbind removes the listener and drops the holder.
 */
public class TagListRecyclerAdapter$ErrorViewHolder_ViewBinding implements Unbinder {
  private TagListRecyclerAdapter.ErrorViewHolder target;

  private View retryViews;

  public TagListRecyclerAdapter$ErrorViewHolder_ViewBinding(final TagListRecyclerAdapter.ErrorViewHolder target,

      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming onRetryClick, if the row has no button_retry, so a layout
    // without it fails as soon as the holder is created.
    view = Utils.findRequiredView(source, R.id.button_retry, "method 'onRetryClick'");
    retryViews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
  @Override
      public void doClick(View clicked) {
        target.onRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    retryViews.setOnClickListener(null);
    retryViews = null;
  }
}
