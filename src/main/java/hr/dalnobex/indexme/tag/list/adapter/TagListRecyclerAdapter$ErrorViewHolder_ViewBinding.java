package hr.dalnobex.indexme.tag.list.adapter;

import bindings.DebouncingClickListener;
import bindings.ViewFinder;

import android.view.View;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

/**
 * Wires the rlRetry view to onRetryClick; unbind removes the listener and drops the holder.
 */
public class TagListRecyclerAdapter$ErrorViewHolder_ViewBinding implements Unbinder {
  private TagListRecyclerAdapter.ErrorViewHolder target;

  private View retryViews;

  public TagListRecyclerAdapter$ErrorViewHolder_ViewBinding(final TagListRecyclerAdapter.ErrorViewHolder target,

      View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.rlRetry, "method 'onRetryClick'");
    retryViews = view;
    view.setOnClickListener(new DebouncingClickListener() {
  @Override
      public void doClick(View clicked) {
        target.onRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind works once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    retryViews.setOnClickListener(null);
    retryViews = null;
  }
}
