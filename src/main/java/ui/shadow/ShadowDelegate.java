/*
 * Declares what a shadow host offers: a draw check, a drawable setter and insets.
 */
package ui.shadow;

import android.graphics.drawable.Drawable;

public interface ShadowDelegate {
    boolean canDraw();

    void setDrawable(Drawable shadowDrawable);

    void setInsets(int left, int top, int right, int bottom);
}
