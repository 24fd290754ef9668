/*
 * Connects CommentsActivity's view fields and its camera click handler to views found under a
 * given root, and undoes this on unbind. The one-argument constructor uses the activity's window
 * decor view as that root, after the superclass has bound the drawer's views. unbind may run once:
 * it drops the target reference, nulls every bound field and removes the click listener.
 */
package hr.dalnobex.indexme.comments.activity.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity_ViewBinding;
import hr.dalnobex.indexme.view.index_web_view.IndexWebView;

public final class CommentsActivity_ViewBinding extends DrawerActivity_ViewBinding {

  private CommentsActivity target;

  private View cameraView;

  public CommentsActivity_ViewBinding(CommentsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rlContentRoot = Utils.d(source, R.id.ll_content_root, "field 'rlContentRoot'", RelativeLayout.class);
    target.webViewComments = Utils.d(source, R.id.web_view_fbcomments, "field 'webViewComments'", IndexWebView.class);
    target.rlEmptyView = Utils.d(source, R.id.empty_view, "field 'rlEmptyView'", RelativeLayout.class);
    // findRequiredView throws, naming the field, when the id is not in the inflated layout.
    target.firstProgressIndicator = Utils.findRequiredView(source, R.id.progress_first_indicator, "field 'firstProgressIndicator'");
    target.secondProgressIndicator = Utils.findRequiredView(source, R.id.progress_second_indicator, "field 'secondProgressIndicator'");

    cameraView = Utils.findRequiredView(source, R.id.img_camera, "method 'onCameraClick'");
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // starts SendNewsActivity once.
    cameraView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommentsActivity target = this.target;
    if (target == null) {
      // A second unbind throws, because the first one already set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlContentRoot = null;
    target.webViewComments = null;
    target.rlEmptyView = null;

    target.firstProgressIndicator = null;
    target.secondProgressIndicator = null;

    // Removing the listener releases the anonymous class, which holds a reference to the activity.
    cameraView.setOnClickListener(null);
    cameraView = null;

    super.unbind();
  }
}
