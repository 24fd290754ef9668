package app.image.transition;

import android.graphics.drawable.Drawable;

/**
 * Simple transition that will be performed to display new resource
 */
public interface Transition {
  /**
   * Performs the transition to {@code current} on the given view adapter.
   *
   * @param current Resource being set to the view.
   * @param adapter The adapter that can set a new {@link Drawable} to the view
   * @return {@code true} if the transition set the drawable, {@code false} otherwise
   */
  boolean transition(Object current, ViewAdapter adapter);

  /**
   * Gives a transition access to the drawable of the target view
   */
  interface ViewAdapter {
    /**
     * Sets {@link Drawable} to the view
     *
     * @param drawable {@link Drawable} that should be set
     */
    void setDrawable(Drawable drawable);

    /**
     * Get current view drawable, so transition can be performed from this to the content received.
     *
     * @return Actual current view's {@link Drawable}.
     */
    Drawable getCurrentDrawable();
  }
}
