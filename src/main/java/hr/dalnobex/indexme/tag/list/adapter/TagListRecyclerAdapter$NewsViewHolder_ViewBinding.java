/*
 * Looks up the seven views of a news row, stores them in NewsViewHolder's fields, and nulls them
 * all on unbind. Each lookup also checks the view's class, so an id on a view of the wrong type
 * throws while the holder is built, not later at a cast. NewsViewHolder subscribes to clicks on
 * clRoot right after binding, so clRoot must be found here.
 */
package hr.dalnobex.indexme.tag.list.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

/**
 * Fills the news row fields; clRoot is looked up by the id cl_news.
 */
public class TagListRecyclerAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private TagListRecyclerAdapter.NewsViewHolder target;


  public TagListRecyclerAdapter$NewsViewHolder_ViewBinding(TagListRecyclerAdapter.NewsViewHolder target,

      View source) {
    this.target = target;

    target.ivMainImage = Utils.findRequiredViewAsType(source, R.id.iv_main_image, "field 'ivMainImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_news, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing the fields makes a repeated unbind hit the
    // IllegalStateException.
    TagListRecyclerAdapter.NewsViewHolder target = this.target;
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
