/*
 * Looks up the news row's image and five text views in the inflated item and stores them on the
 * holder's fields. Clicks on the whole card go to onNewsClick through a debouncing listener.
 * unbind clears those same fields and the listener, so the holder no longer refers to the row's
 * views.
 */
package hr.dalnobex.indexme.search.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class SearchRecyclerAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private SearchRecyclerAdapter.NewsViewHolder target;

  private View view;

  public SearchRecyclerAdapter$NewsViewHolder_ViewBinding(
      final SearchRecyclerAdapter.NewsViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, so a mismatched
    // item_news layout fails when the holder is created rather than later at bind.
    target.ivMainImage = Utils.findRequiredViewAsType(source, R.id.iv_main_image, "field 'ivMainImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_news, "method 'onNewsClick'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewsClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled first while the holder's fields are still
    // cleared below.
    SearchRecyclerAdapter.NewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMainImage = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvBefore = null;
    target.tvViews = null;
    target.tvComments = null;

    view.setOnClickListener(null);
    view = null;
  }
}
