package hr.dalnobex.indexme.tag.list.adapter;

import bindings.ViewFinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

/**
 * Fills the news row fields; clRoot is looked up by the id clNewsRoot.
 */
public class TagListRecyclerAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private TagListRecyclerAdapter.NewsViewHolder target;


  public TagListRecyclerAdapter$NewsViewHolder_ViewBinding(TagListRecyclerAdapter.NewsViewHolder target,

      View source) {
    this.target = target;

    target.ivMainImage = ViewFinder.findRequiredViewAsType(source, R.id.ivMainImage, "field 'ivMainImage'", ImageView.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = ViewFinder.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvBefore = ViewFinder.findRequiredViewAsType(source, R.id.tvBefore, "field 'tvBefore'", TextView.class);
    target.tvViews = ViewFinder.findRequiredViewAsType(source, R.id.tvViews, "field 'tvViews'", TextView.class);
    target.tvComments = ViewFinder.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    target.clRoot = ViewFinder.findRequiredViewAsType(source, R.id.clNewsRoot, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TagListRecyclerAdapter.NewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The click subscription held by NewsViewHolder is not touched here; the adapter's
    // SubscriptionBag disposes it.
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
