/*
 * Binds BreakingNewsView's title switcher and content text from the view's own children and sends
 * taps on the whole view to its onClick. unbind reverses this and may be called only once.
 */
package hr.dalnobex.indexme.view.breaking_news;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class BreakingNewsView_ViewBinding implements Unbinder {
  private BreakingNewsView target;

  private View view;

  public BreakingNewsView_ViewBinding(BreakingNewsView target) {
    // The view is its own source, so the lookups search its inflated children and the click lands
    // on the whole row.
    this(target, target);
  }

  public BreakingNewsView_ViewBinding(final BreakingNewsView target, View source) {
    this.target = target;

    View view;
    target.titleSwitcher = Utils.findRequiredViewAsType(source, R.id.titleSwitcher, "field 'titleSwitcher'", TextSwitcher.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = source;
    this.view = view;
    // Debounced, so rapid repeat taps on the row are dropped instead of opening the article again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BreakingNewsView target = this.target;
    // After the first unbind target is null, so a repeat call fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleSwitcher = null;
    target.tvContent = null;

    this.view.setOnClickListener(null);
    this.view = null;
  }
}
