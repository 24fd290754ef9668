/*
 * Fills in the ad holder's root FrameLayout from the inflated item view and, on unbind, clears it
 * along with the stored holder. A missing view fails construction, and a second unbind throws
 * IllegalStateException.
 */
package hr.dalnobex.indexme.article.fragment.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hr.dalnobex.indexme.R;

public class ArticleRecyclerAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private ArticleRecyclerAdapter.AdViewHolder target;

  public ArticleRecyclerAdapter$AdViewHolder_ViewBinding(ArticleRecyclerAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ArticleRecyclerAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
  }
}
