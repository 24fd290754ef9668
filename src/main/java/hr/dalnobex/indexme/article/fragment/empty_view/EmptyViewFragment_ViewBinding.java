/*
 * Binds the empty-view fragment's seven fields to views that may or may not exist in the inflated
 * layout. A view that is not there leaves its field null instead of failing. unbind sets every
 * field back to null.
 */
package hr.dalnobex.indexme.article.fragment.empty_view;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class EmptyViewFragment_ViewBinding implements Unbinder {
  private EmptyViewFragment target;

  @UiThread
  public EmptyViewFragment_ViewBinding(EmptyViewFragment target, View source) {
    this.target = target;

    // Optional lookups let one binding serve both placeholder layouts, each of which contains only
    // some of these ids.
    target.llEmptyRoot = Utils.findOptionalViewAsType(source, R.id.llEmptyRoot, "field 'llEmptyRoot'", LinearLayout.class);
    target.rlTagLoaderRoot = Utils.findOptionalViewAsType(source, R.id.rlTagLoaderRoot, "field 'rlTagLoaderRoot'", RelativeLayout.class);
    target.llStubsContainer = Utils.findOptionalViewAsType(source, R.id.llStubsContainer, "field 'llStubsContainer'", LinearLayout.class);
    // These fields are plain Views, so findViewById is used directly; it returns null when the id
    // is not in the layout.
    target.firstProgressIndicator = source.findViewById(R.id.first_progress_indicator);
    target.secondProgressIndicator = source.findViewById(R.id.second_progress_indicator);
    target.tagLoaderView = source.findViewById(R.id.single_container);
    target.flTagLoaderContainer = Utils.findOptionalViewAsType(source,R.id.flTagLoaderContainer,"field 'flTagLoaderContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyViewFragment target = this.target;
    // A second unbind throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmptyRoot = null;
    target.rlTagLoaderRoot = null;
    target.llStubsContainer = null;
    target.firstProgressIndicator = null;
    target.secondProgressIndicator = null;
    target.tagLoaderView = null;
    target.flTagLoaderContainer = null;
  }
}
