/*
 * Attaches the article web view and its error group to the holder's fields from the item view,
 * failing at construction if either is absent. Unbind clears both fields and the target, and
 * throws if run twice.
 */
package hr.dalnobex.indexme.article.fragment.adapter;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.view.index_web_view.IndexWebView;

public class ArticleRecyclerAdapter$ArticleViewHolder_ViewBinding implements Unbinder {
  private ArticleRecyclerAdapter.ArticleViewHolder target;

  public ArticleRecyclerAdapter$ArticleViewHolder_ViewBinding(
      ArticleRecyclerAdapter.ArticleViewHolder target, View source) {
    this.target = target;

    // The view is cast to IndexWebView, so the layout must use that class at this id.
    target.webViewArticleText = Utils.findRequiredViewAsType(source, R.id.web_view_article_text, "field 'webViewArticleText'", IndexWebView.class);
    target.webViewErrorGroup = Utils.findRequiredViewAsType(source, R.id.web_view_error_group, "field 'webViewErrorGroup'", Group.class);
  }

  @Override
  public void unbind() {
    ArticleRecyclerAdapter.ArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewArticleText = null;
    target.webViewErrorGroup = null;
  }
}
