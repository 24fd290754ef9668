/*
 * Looks up the fragment's title, description and video player views in its inflated layout and
 * clears them on unbind; it wires no listeners.
 */
package hr.dalnobex.indexme.walkthrough.fragment.view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.view.TextureVideoPlayerView;

public class WalkthroughFragment_ViewBinding implements Unbinder {
  private WalkthroughFragment target;

  /**
   * Each lookup throws if the id is missing or the view found there has a different type.
   */
  public WalkthroughFragment_ViewBinding(WalkthroughFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.textureVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.textureVideoPlayerView, "field 'textureVideoPlayerView'", TextureVideoPlayerView.class);
  }

  @Override
  public void unbind() {
    WalkthroughFragment target = this.target;
    // A repeated unbind throws rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.textureVideoPlayerView = null;
  }
}
