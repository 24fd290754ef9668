package hr.dalnobex.indexme.tag.list.adapter;

import bindings.DebouncingClickListener;
import bindings.ViewFinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

/**
 * tvSubscribeButton is both a field and the click source, so one lookup serves both and is then
 * cast to TextView.
 */
public class TagListRecyclerAdapter$TagSubscriptionViewHolder_ViewBinding implements Unbinder {
  private TagListRecyclerAdapter.TagSubscriptionViewHolder target;

  private View subscribeViews;

  public TagListRecyclerAdapter$TagSubscriptionViewHolder_ViewBinding(final TagListRecyclerAdapter.TagSubscriptionViewHolder target,

      View source) {
    this.target = target;

    View view;
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTagTitle, "field 'tvTitle'", TextView.class);
    target.tvSubscriptionStatus = ViewFinder.findRequiredViewAsType(source, R.id.tvSubscriptionStatus, "field 'tvSubscriptionStatus'", TextView.class);
    target.tvSubscriptionText = ViewFinder.findRequiredViewAsType(source, R.id.tvSubscriptionText, "field 'tvSubscriptionText'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.tvSubscribeButton, "field 'tvSubscribeButton' and method 'onSubscribeButtonClick'");
    target.tvSubscribeButton = ViewFinder.castView(view, R.id.tvSubscribeButton, "field 'tvSubscribeButton'", TextView.class);
    subscribeViews = view;
    view.setOnClickListener(new DebouncingClickListener() {
  @Override
      public void doClick(View clicked) {
        target.onSubscribeButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    TagListRecyclerAdapter.TagSubscriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubscriptionStatus = null;
    target.tvSubscriptionText = null;
    // After this, updateDotsText sees null and skips its update.
    target.tvSubscribeButton = null;

    // The listener is removed from the stored view because the field above is already null.
    subscribeViews.setOnClickListener(null);
    subscribeViews = null;
  }
}
