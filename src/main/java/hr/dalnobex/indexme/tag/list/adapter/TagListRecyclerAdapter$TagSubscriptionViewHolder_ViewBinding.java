/*
 * Binds the tag subscription header's three text fields and its subscribe button, which is both
 * stored in a field and wired to onSubscribeButtonClick. unbind nulls the fields and removes the
 * click listener, and a second call throws.
 */
package hr.dalnobex.indexme.tag.list.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class TagListRecyclerAdapter$TagSubscriptionViewHolder_ViewBinding implements Unbinder {
  private TagListRecyclerAdapter.TagSubscriptionViewHolder target;

  private View subscribeViews;

  public TagListRecyclerAdapter$TagSubscriptionViewHolder_ViewBinding(final TagListRecyclerAdapter.TagSubscriptionViewHolder target,

      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTagTitle, "field 'tvTitle'", TextView.class);
    target.tvSubscriptionStatus = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionStatus, "field 'tvSubscriptionStatus'", TextView.class);
    target.tvSubscriptionText = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionText, "field 'tvSubscriptionText'", TextView.class);
    // The button is fetched once as a plain View so the same reference can be cast into
    // tvSubscribeButton and kept in subscribeViews for unbind; the message names both uses, so a
    // missing id reports each.
    view = Utils.findRequiredView(source, R.id.tvSubscribeButton, "field 'tvSubscribeButton' and method 'onSubscribeButtonClick'");
    target.tvSubscribeButton = Utils.castView(view, R.id.tvSubscribeButton, "field 'tvSubscribeButton'", TextView.class);
    subscribeViews = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, before the
    // holder's own loader check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    target.tvSubscribeButton = null;

    subscribeViews.setOnClickListener(null);
    subscribeViews = null;
  }
}
