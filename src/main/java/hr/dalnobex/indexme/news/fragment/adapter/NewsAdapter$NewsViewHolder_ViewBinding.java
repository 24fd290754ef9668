/*
 * Fills the news card holder's seven view fields by looking up each id in the card view and
 * casting it to the expected widget type. unbind nulls the same fields so the holder no longer
 * references the card's views. The binding keeps its own reference to the holder, and a repeated
 * unbind fails rather than silently passing.
 */
package hr.dalnobex.indexme.news.fragment.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class NewsAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.NewsViewHolder target;

  public NewsAdapter$NewsViewHolder_ViewBinding(NewsAdapter.NewsViewHolder target, View source) {
    this.target = target;

    target.ivMainImage = Utils.findRequiredViewAsType(source, R.id.iv_main_image, "field 'ivMainImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    // The card's root id is bound to clRoot and cast to ConstraintLayout, so the card layout's
    // root must be one; the holder attaches its click listener to this view.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.NewsViewHolder target = this.target;
    // Clearing target first makes each binding single-use: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMainImage = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvBefore = null;
    target.tvViews = null;
    target.tvComments = null;
    target.clRoot = null;
  }
}
