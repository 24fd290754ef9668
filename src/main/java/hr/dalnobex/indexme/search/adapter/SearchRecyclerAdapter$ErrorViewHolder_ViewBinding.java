/*
 * Wires the error row's retry button to the holder's onRetryClick through a debouncing listener,
 * and undoes that wiring on unbind.
 */
package hr.dalnobex.indexme.search.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class SearchRecyclerAdapter$ErrorViewHolder_ViewBinding implements Unbinder {
  private SearchRecyclerAdapter.ErrorViewHolder target;

  private View view;

  public SearchRecyclerAdapter$ErrorViewHolder_ViewBinding(
      final SearchRecyclerAdapter.ErrorViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_retry, "method 'onRetryClick'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    view.setOnClickListener(null);
    view = null;
  }
}
