/*
 * Binds six title-cell views, three text views and three author images, from the item view into
 * the holder's fields, and unbind reverses it. The stored target is the only state: unbind takes
 * it, sets it to null and then clears every field, so a repeated unbind throws
 * IllegalStateException instead of clearing twice.
 */
package hr.dalnobex.indexme.article.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hr.dalnobex.indexme.R;

public class ArticleRecyclerAdapter$ArticleTitleViewHolder_ViewBinding implements Unbinder {
  private ArticleRecyclerAdapter.ArticleTitleViewHolder target;

  public ArticleRecyclerAdapter$ArticleTitleViewHolder_ViewBinding(
      ArticleRecyclerAdapter.ArticleTitleViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException when the id is absent or the view has another
    // type, and the description string names the field in that message.
    target.txtAuthors = Utils.findRequiredViewAsType(source, R.id.txt_authors, "field 'txtAuthors'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtLastUpdate = Utils.findRequiredViewAsType(source, R.id.txt_last_update, "field 'txtLastUpdate'", TextView.class);
    target.imgAuthor1 = Utils.findRequiredViewAsType(source, R.id.img_author_1, "field 'imgAuthor1'", ImageView.class);
    target.imgAuthor2 = Utils.findRequiredViewAsType(source, R.id.img_author_2, "field 'imgAuthor2'", ImageView.class);
    target.imgAuthor3 = Utils.findRequiredViewAsType(source, R.id.img_author_3, "field 'imgAuthor3'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArticleRecyclerAdapter.ArticleTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAuthors = null;
    target.txtTitle = null;
    target.txtLastUpdate = null;
    target.imgAuthor1 = null;
    target.imgAuthor2 = null;
    target.imgAuthor3 = null;
  }
}
