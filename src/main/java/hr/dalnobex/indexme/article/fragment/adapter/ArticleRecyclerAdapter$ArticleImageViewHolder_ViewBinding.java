/*
 * Looks up the image and credit views in the item view, casts each to its declared type and
 * assigns it to the holder. Unbind drops the holder reference first and then nulls both fields, so
 * calling it twice throws.
 */
package hr.dalnobex.indexme.article.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hr.dalnobex.indexme.R;

public class ArticleRecyclerAdapter$ArticleImageViewHolder_ViewBinding implements Unbinder {
  private ArticleRecyclerAdapter.ArticleImageViewHolder target;

  public ArticleRecyclerAdapter$ArticleImageViewHolder_ViewBinding(
      ArticleRecyclerAdapter.ArticleImageViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException, and the description
    // string names the field in that message.
    target.imageArticle = Utils.findRequiredViewAsType(source, R.id.image_article, "field 'imageArticle'", ImageView.class);
    target.textAuthor = Utils.findRequiredViewAsType(source, R.id.text_author, "field 'textAuthor'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleRecyclerAdapter.ArticleImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageArticle = null;
    target.textAuthor = null;
  }
}
