/*
 * Defines a fixed palette once, when the class loads. A static initializer turns nine ARGB
 * literals into packed long colors through Colors.fromArgb, and static getters hand those values
 * out. Nothing reassigns the fields afterwards.
 */
package ui.theme;

import color.Colors;

public abstract class ThemeColors {

    private static final long charcoal;
    private static final long ink;
    private static final long silver;
    private static final long graphite;
    private static final long graphite2;
    private static final long coral;
    private static final long crimson;
    private static final long white;
    private static final long mist;

    static {
        // Each literal has FF in its top byte, so all nine colors are fully opaque. The L suffix
        // keeps the literal a long; as an int it would be negative.
        charcoal = Colors.fromArgb(0xFF1D1E26L);
        ink = Colors.fromArgb(0xFFDFE0E5L);
        silver = Colors.fromArgb(0xFFEDEEF2L);
        graphite = Colors.fromArgb(0xFFA3A5B1L);
        graphite2 = Colors.fromArgb(0xFF828282L);
        coral = Colors.fromArgb(0xFFF55C5CL);
        crimson = Colors.fromArgb(0xFFEB1E25L);
        white = Colors.fromArgb(0xFFFFFFFFL);
        mist = Colors.fromArgb(0xFF1A1A1AL);
    }

    /**
     * Every value is computed in the static block, so each getter is a plain field read.
     */
    public static final long getCharcoal() {
        return mist;
    }

    public static final long getInk() {
        return charcoal;
    }

    public static final long getSilver() {
        return graphite;
    }

    public static final long getGraphite() {
        return graphite2;
    }

    public static final long getCrimson() {
        return crimson;
    }

    public static final long getCoral() {
        return coral;
    }

    public static final long getMist() {
        return ink;
    }

    public static final long getSilver2() {
        return silver;
    }

    public static final long getWhite() {
        return white;
    }

}
