/*
 * Tints colours by how far a view has scrolled. scaleFor turns a pixel scroll into a factor from 0
 * to 1, and tint mixes the colour with a stored base colour by that factor, then lays a faint
 * accent over it. The enabled flag, the colours and the alpha are read from preferences once, at
 * construction, and never change. tintIfEnabled tints only when the flag is on and the colour's
 * alpha equals the stored value.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import app.resources.PreferenceKeys;
import colors.PreferenceColors;
import preferences.BooleanPreferences;

public class ScrimColorizer {

    /**
     * 2% of 255, rounded: 5.
     */
    private static final int ALPHA_FLOOR = (int) Math.round(255 * 0.02);

    private final boolean enabled;
    private final int baseColor;
    private final int accentColor;
    private final int alphaValue;
    private final float density;

    public ScrimColorizer(Context context) {
        this(
            BooleanPreferences.getBoolean(context, PreferenceKeys.enabledKey, false),
            PreferenceColors.getColor(context, PreferenceKeys.baseColorKey, 0),
            PreferenceColors.getColor(context, PreferenceKeys.accentColorKey, 0),
            PreferenceColors.getColor(context, PreferenceKeys.alphaValueKey, 0),
            context.getResources().getDisplayMetrics().density
        );
    }

    public ScrimColorizer(boolean enabled, int baseColor, int accentColor, int alphaValue, float density) {
        this.enabled = enabled;
        this.baseColor = baseColor;
        this.accentColor = accentColor;
        this.alphaValue = alphaValue;
        this.density = density;
    }

    private boolean hasAlpha(int color) {
        return Color.alpha(color) == alphaValue;
    }

    /**
     * Scroll is converted to dp so the curve is the same at every density. Example: density 2 and
     * scrollY 200 give 100 dp; log1p(100) ≈ 4.62, so curve ≈ 22.8 and the result ≈ 0.228. A
     * positive scroll starts just above 0.02, and the cap of 1 needs a curve of 100, about 2.9e9
     * dp.
     */
    public float scaleFor(float scrollY) {
        // Zero or negative density or scroll returns 0, which also avoids dividing by a zero
        // density.
        if (density <= 0f || scrollY <= 0f) {
            return 0f;
        }
        float dpScroll = scrollY / density;
        float curve = 2f + 4.5f * (float) Math.log1p(dpScroll);
        return Math.min(curve / 100f, 1f);
    }

    public int tint(int color, float scrollY) {
        float scale = scaleFor(scrollY);
        int alpha = Color.alpha(color);

        // The colour is mixed as opaque and its own alpha is put back at the end, so the tint
        // never changes transparency.
        int mixed = PreferenceColors.mixColors(ColorUtils.setAlphaComponent(color, 255), baseColor, scale);
        if (scale > 0f && accentColor != 0) {
            mixed = PreferenceColors.overlayColor(mixed, ColorUtils.setAlphaComponent(accentColor, ALPHA_FLOOR));
        }
        return ColorUtils.setAlphaComponent(mixed, alpha);
    }

    public int tintIfEnabled(int color, float scrollY) {
        return enabled && hasAlpha(color) ? tint(color, scrollY) : color;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
