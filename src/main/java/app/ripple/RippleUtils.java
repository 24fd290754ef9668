/*
 * Builds and checks ripple ColorStateLists: it derives ripple colors for selected, focused and
 * default states from a base list with doubled alpha, falls back to a transparent list for null
 * input, and tests whether a view state set is both enabled and active.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

public abstract class RippleUtils {

  private static final int[] PRESSED_STATE_SET = new int[] {android.R.attr.state_pressed};

  private static final int[] FOCUSED_STATE_SET = new int[] {android.R.attr.state_focused};

  private static final int[] SELECTED_PRESSED_STATE_SET =
          new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};

  private static final int[] SELECTED_STATE_SET = new int[] {android.R.attr.state_selected};

  private static final int[] ENABLED_PRESSED_STATE_SET =
          new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

  static final String TAG = RippleUtils.class.getSimpleName();


  /**
   * The selected entry takes the color the input gives for selected+pressed, and the default entry
   * takes the input's pressed color. ColorStateList returns the first matching entry, so the order
   * is selected, then focused, then the StateSet.NOTHING fallback for everything else.
   */
  public static ColorStateList createRippleColorStateList(@NonNull ColorStateList rippleColor) {
    @ColorInt int colorPressed = getRippleColorForState(rippleColor, SELECTED_PRESSED_STATE_SET);
    @ColorInt int colorFocused = getRippleColorForState(rippleColor, FOCUSED_STATE_SET);
    @ColorInt int colorDefault = getRippleColorForState(rippleColor, PRESSED_STATE_SET);
    return new ColorStateList(
            new int[][] {SELECTED_STATE_SET, FOCUSED_STATE_SET, StateSet.NOTHING},
            new int[] {colorPressed, colorFocused, colorDefault});
  }

  private static int getRippleColorForState(
          @Nullable ColorStateList rippleColor, @NonNull int[] state) {
    // A null list yields 0, fully transparent black, and doubling its alpha keeps it 0. When the
    // list has no entry for the state, its default color is used.
    @ColorInt
    int baseColor = rippleColor != null ? rippleColor.getColorForState(state, rippleColor.getDefaultColor()) : 0;
    return withRippleAlpha(baseColor);
  }

  /**
   * Keeps the given color's RGB values and doubles its alpha, capped at 255.
   */
  @ColorInt
  private static int withRippleAlpha(@ColorInt int color) {
    // For example, alpha 0x40 (64) becomes 128, while alpha 200 would become 400 and is capped at
    // 255; an alpha of 0 stays transparent.
    return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
  }

  @NonNull
  public static ColorStateList sanitizeRippleColor(@Nullable ColorStateList rippleColor) {
    if (rippleColor != null) {
      // Only on API 27 and lower: a warning is logged when the default color is fully transparent
      // but the enabled+pressed color is not. The list is returned unchanged either way.
      if (Build.VERSION.SDK_INT <= 27
              && Color.alpha(rippleColor.getDefaultColor()) == 0
              && Color.alpha(rippleColor.getColorForState(ENABLED_PRESSED_STATE_SET, Color.TRANSPARENT)) != 0) {
        Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
      }
      return rippleColor;
    }
    // A null input becomes a single-color transparent list, so callers always receive a non-null
    // list.
    return ColorStateList.valueOf(Color.TRANSPARENT);
  }

  /**
   * Checks whether the provided state set has an enabled and an active state.
   *
   * @return True if there is an enabled item that is either pressed, focused or hovered.
   */
  public static boolean hasEnabledActiveState(int[] stateSet) {
    boolean hasEnabledState = false;
    boolean hasActivatedState = false;
    // Order within the set does not matter; each flag is set on the first matching entry and never
    // cleared, so {pressed, enabled} and {enabled, pressed} both give true.
    for (int state : stateSet) {
      if (state == android.R.attr.state_enabled) {
        hasEnabledState = true;
      } else if (state == android.R.attr.state_focused
              || state == android.R.attr.state_pressed
              || state == android.R.attr.state_hovered) {
        hasActivatedState = true;
      }
    }
    // An empty array, or one with only an active state such as {pressed}, returns false because
    // both flags must be set.
    return hasEnabledState && hasActivatedState;
  }
}
