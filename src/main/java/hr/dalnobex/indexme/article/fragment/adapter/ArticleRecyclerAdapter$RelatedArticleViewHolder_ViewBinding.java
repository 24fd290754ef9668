/*
 * Binds the related-news image and title to the holder and routes clicks on the root view to the
 * holder's onNewsClick through a debouncing listener. The root view is kept in newsClickView so
 * unbind can remove that listener. Unbind clears the target, both fields and the view reference,
 * and throws on a second call.
 */
package hr.dalnobex.indexme.article.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hr.dalnobex.indexme.R;

public class ArticleRecyclerAdapter$RelatedArticleViewHolder_ViewBinding implements Unbinder {
  private ArticleRecyclerAdapter.RelatedArticleViewHolder target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View newsClickView;

  public ArticleRecyclerAdapter$RelatedArticleViewHolder_ViewBinding(
      ArticleRecyclerAdapter.RelatedArticleViewHolder target, View source) {
    this.target = target;

    target.imgRelatedArticle = Utils.findRequiredViewAsType(source, R.id.img_related_article, "field 'imgRelatedArticle'", ImageView.class);
    target.txtRelatedTitle = Utils.findRequiredViewAsType(source, R.id.txt_related_title, "field 'txtRelatedTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.root, "method 'onNewsClick'");
    newsClickView = view;
    // The debouncing listener ignores further clicks until the main thread has run once after the
    // first, so a double tap gives one onNewsClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewsClick();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleRecyclerAdapter.RelatedArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRelatedArticle = null;
    target.txtRelatedTitle = null;

    newsClickView.setOnClickListener(null);
    newsClickView = null;
  }
}
