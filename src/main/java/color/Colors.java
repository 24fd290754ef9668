/*
 * Wraps Compose's Color(Long) for Java, where a colour is a packed long whose low 32 bits are read
 * as ARGB; e.g. 0xFF000000L yields opaque black.
 */
package color;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Compose colours as the Java theme code keeps them: the packed value of a
 * {@link androidx.compose.ui.graphics.Color}.
 */
public final class Colors {
    private Colors() {
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
