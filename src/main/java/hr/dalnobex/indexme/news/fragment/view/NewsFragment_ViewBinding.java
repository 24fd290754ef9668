/*
 * Connects the fragment to its inflated layout. The constructor looks up each required view into
 * the fragment's fields, attaches debounced click listeners to the back-to-top button and both
 * retry buttons, and reads the animation duration. unbind undoes this. A lookup throws if its id
 * is missing from the layout, and the message names the field or method involved.
 */
package hr.dalnobex.indexme.news.fragment.view;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.view.EmptyView;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * Kept so that unbind can remove the click listener; the fragment's own field is cleared
   * separately.
   */
  private View fabView;

  private View tryAgainView;

  private View tryAgainSecondaryView;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recNews = Utils.findRequiredViewAsType(source, R.id.recNews, "field 'recNews'", RecyclerView.class);
    target.viewNoConnection = Utils.findRequiredView(source, R.id.viewNoConnection, "field 'viewNoConnection'");
    target.viewError = Utils.findRequiredView(source, R.id.viewError, "field 'viewError'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    // One lookup serves both the fabBackToTop field and its click handler.
    view = Utils.findRequiredView(source, R.id.fabBackToTop, "field 'fabBackToTop' and method 'onMoveToTopClicked'");
    target.fabBackToTop = Utils.castView(view, R.id.fabBackToTop, "field 'fabBackToTop'", FloatingActionButton.class);
    fabView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the current one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveToTopClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTryAgain, "method 'onTryAgainClick'");
    tryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgainClick();
      }
    });
    // Both retry buttons call the same handler.
    view = Utils.findRequiredView(source, R.id.btnTryAgainAlt, "method 'onTryAgainClick'");
    tryAgainSecondaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgainClick();
      }
    });
    Context context = source.getContext();
    // The same integer resource that the @BindInt annotation names on the field.
    target.animationDuration = context.getResources().getInteger(2131427330);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these views are null, later code such as the animation listener must check for null
    // before using them.
    target.swipeRefreshLayout = null;
    target.recNews = null;
    target.viewNoConnection = null;
    target.viewError = null;
    target.emptyView = null;
    target.fabBackToTop = null;

    fabView.setOnClickListener(null);
    fabView = null;
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    tryAgainSecondaryView.setOnClickListener(null);
    tryAgainSecondaryView = null;
  }
}
