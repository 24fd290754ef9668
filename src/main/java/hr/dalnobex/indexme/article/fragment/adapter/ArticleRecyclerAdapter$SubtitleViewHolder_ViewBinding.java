/*
 * Binds the subtitle text and the Midas news marker image from the item view into the holder's
 * fields. Unbind reverses it, clearing the target first, so a second call throws
 * IllegalStateException rather than nulling the fields again.
 */
package hr.dalnobex.indexme.article.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hr.dalnobex.indexme.R;

public class ArticleRecyclerAdapter$SubtitleViewHolder_ViewBinding implements Unbinder {
  private ArticleRecyclerAdapter.SubtitleViewHolder target;

  public ArticleRecyclerAdapter$SubtitleViewHolder_ViewBinding(
      ArticleRecyclerAdapter.SubtitleViewHolder target, View source) {
    this.target = target;

    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    // Both views must exist with these types, or construction throws.
    target.imageMidasNews = Utils.findRequiredViewAsType(source, R.id.image_midas_news, "field 'imageMidasNews'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArticleRecyclerAdapter.SubtitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubtitle = null;
    target.imageMidasNews = null;
  }
}
