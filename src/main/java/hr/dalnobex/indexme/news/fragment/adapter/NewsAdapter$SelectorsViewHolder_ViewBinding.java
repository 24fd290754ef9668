/*
 * Binds the two sort radio buttons of the selector row into the holder's fields and clears them on
 * unbind. A second unbind throws because the stored target is nulled on the first call.
 */
package hr.dalnobex.indexme.news.fragment.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class NewsAdapter$SelectorsViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.SelectorsViewHolder target;

  public NewsAdapter$SelectorsViewHolder_ViewBinding(NewsAdapter.SelectorsViewHolder target,
      View source) {
    this.target = target;

    // Both lookups must succeed before the holder's constructor styles the buttons and attaches
    // its listeners.
    target.rbtnMostNew = Utils.findRequiredViewAsType(source, R.id.rbtn_most_new, "field 'rbtnMostNew'", RadioButton.class);
    target.rbtnMostRead = Utils.findRequiredViewAsType(source, R.id.rbtn_most_read, "field 'rbtnMostRead'", RadioButton.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.SelectorsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtnMostNew = null;
    target.rbtnMostRead = null;
  }
}
