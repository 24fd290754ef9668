/*
 * Binds the loader container and its two progress indicators from the item view. Unbind clears the
 * target and all three fields, and throws if called a second time.
 */
package hr.dalnobex.indexme.article.fragment.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hr.dalnobex.indexme.R;

public class ArticleRecyclerAdapter$NewsLoaderViewHolder_ViewBinding implements Unbinder {
  private ArticleRecyclerAdapter.NewsLoaderViewHolder target;

  public ArticleRecyclerAdapter$NewsLoaderViewHolder_ViewBinding(
      ArticleRecyclerAdapter.NewsLoaderViewHolder target, View source) {
    this.target = target;

    target.llNewsLoader = Utils.findRequiredViewAsType(source, R.id.ll_news_loader, "field 'llNewsLoader'", LinearLayout.class);
    // The indicators use findRequiredView without a type, so any View class is accepted; only the
    // container must be a LinearLayout.
    target.firstProgressIndicator = Utils.findRequiredView(source, R.id.anim_loader_first, "field 'firstProgressIndicator'");
    target.secondProgressIndicator = Utils.findRequiredView(source, R.id.anim_loader_second, "field 'secondProgressIndicator'");
  }

  @Override
  public void unbind() {
    ArticleRecyclerAdapter.NewsLoaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNewsLoader = null;
    target.firstProgressIndicator = null;
    target.secondProgressIndicator = null;
  }
}
