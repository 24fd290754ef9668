/*
 * Binds an ErrorViewHolder to its item view. The constructor finds the layoutError view and sends
 * its debounced clicks to the holder's onErrorViewClick, and unbind removes the listener and drops
 * both references.
 */
package hr.dalnobex.indexme.base;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class BaseErrorRecyclerAdapter$ErrorViewHolder_ViewBinding implements Unbinder {
  private BaseErrorRecyclerAdapter.ErrorViewHolder target;

  private View errorView;

  public BaseErrorRecyclerAdapter$ErrorViewHolder_ViewBinding(
      final BaseErrorRecyclerAdapter.ErrorViewHolder target, View source) {
    this.target = target;

    View view;
    // Binding fails right away if the layout lacks layoutError, rather than later on a click.
    view = Utils.findRequiredView(source, R.id.layoutError, "method 'onErrorViewClick'");
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onErrorViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    errorView.setOnClickListener(null);
    errorView = null;
  }
}
