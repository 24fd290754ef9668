/*
 * Animates a view from its current drawable to a new one by stacking both in a TransitionDrawable
 * and starting it for the configured duration.
 */
package app.image.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition
    implements Transition {

  private final boolean crossFade;
  private final int duration;

  public CrossFadeTransition(int duration, boolean crossFade) {
    this.duration = duration;
    this.crossFade = crossFade;
  }

  @Override
  public boolean transition(Object current,
                            ViewAdapter adapter) {
    return crossFadeDrawable((Drawable) current, adapter);
  }

  @SuppressWarnings("WeakerAccess")
  public boolean crossFadeDrawable(Drawable current, ViewAdapter adapter) {
    Drawable previous = adapter.getCurrentDrawable();

    // A view with no drawable fades in from transparent, so the first image still animates.
    if (previous == null) {
      previous = new ColorDrawable(Color.TRANSPARENT);
    }

    TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previous, current});
    // With cross-fade off, the old layer stays drawn under the new one as it fades in; with it on,
    // the old layer fades out at the same time.
    transitionDrawable.setCrossFadeEnabled(crossFade);
    transitionDrawable.startTransition(duration);

    adapter.setDrawable(transitionDrawable);
    // True tells the caller the drawable was set.
    return true;
  }
}
