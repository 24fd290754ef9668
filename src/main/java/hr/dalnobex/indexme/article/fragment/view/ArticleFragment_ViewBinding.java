/*
 * Binds ArticleFragment's three view fields to views found by id under a given root, and clears
 * them again on unbind. The constructor assigns all three at once, and findRequiredViewAsType
 * throws when a view is missing or has the wrong type.
 */
package hr.dalnobex.indexme.article.fragment.view;

import butterknife.internal.Utils;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rvArticle, "field 'rvArticle'", RecyclerView.class);
    target.replyInputView = Utils.findRequiredViewAsType(source, R.id.reply_input_view, "field 'replyInputView'", ComposeView.class);
  }

  @Override
  public void unbind() {
    ArticleFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the fragment once
    // unbound.
    this.target = null;

    target.scrollView = null;
    target.rvArticle = null;
    target.replyInputView = null;
  }
}
