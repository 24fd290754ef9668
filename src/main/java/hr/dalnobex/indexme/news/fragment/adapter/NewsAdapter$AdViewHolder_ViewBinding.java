/*
 * Finds the ad row's divider view and its LinearLayout root by id in the row view and stores them
 * in the holder's fields; unbind clears both fields, and it throws if called a second time.
 */
package hr.dalnobex.indexme.news.fragment.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class NewsAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.AdViewHolder target;

  public NewsAdapter$AdViewHolder_ViewBinding(NewsAdapter.AdViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails with an error naming the field when the id is absent from the row
    // layout.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.root = null;
  }
}
