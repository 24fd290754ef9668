/*
 * Does the same wiring for the no-connection holder: debounced clicks on layoutNoConnection reach
 * NoConnectionViewHolder.onErrorViewClick until unbind removes the listener and clears the stored
 * view and target.
 */
package hr.dalnobex.indexme.base;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class BaseErrorRecyclerAdapter$NoConnectionViewHolder_ViewBinding implements Unbinder {
  private BaseErrorRecyclerAdapter.NoConnectionViewHolder target;

  private View noConnectionView;

  public BaseErrorRecyclerAdapter$NoConnectionViewHolder_ViewBinding(
      final BaseErrorRecyclerAdapter.NoConnectionViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutNoConnection, "method 'onErrorViewClick'");
    noConnectionView = view;
    // The debouncing listener ignores a click that comes right after one it has just handled, so a
    // quick double tap calls the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onErrorViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    noConnectionView.setOnClickListener(null);
    noConnectionView = null;
  }
}
