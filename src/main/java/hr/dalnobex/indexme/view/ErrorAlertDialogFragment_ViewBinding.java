/*
 * Binds the dialog fragment's root layout field from the given source view. unbind sets it to
 * null, and a second unbind throws IllegalStateException.
 */
package hr.dalnobex.indexme.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class ErrorAlertDialogFragment_ViewBinding implements Unbinder {
  private ErrorAlertDialogFragment target;

  public ErrorAlertDialogFragment_ViewBinding(ErrorAlertDialogFragment target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ErrorAlertDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
  }
}
