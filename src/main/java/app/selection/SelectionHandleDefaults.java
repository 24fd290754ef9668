/*
 * Shared constants for selection handles: both dimensions come from G0.h_2.i(25f), and a named
 * logger and an offset helper sit alongside them.
 */
package app.selection;

public abstract class SelectionHandleDefaults {
    private static final float handleWidth = G0.h_2.i(25f);
    private static final float handleHeight = G0.h_2.i(25f);
    
    private static final r0.t_2 logger =
            new r0.t_2("SelectionHandleInfo", null, 2, null);

    /**
     * Keeps the first component of anchor and lowers the second by 1.0f before repacking.
     */
    public static final long shiftUpByOne(long anchor) {
        return X.g_2.a(
                X.f_2.o(anchor),
                X.f_2.p(anchor) - 1.0f
        );
    }

    public static final float getHandleWidth() {
        return handleWidth;
    }

    public static final float getHandleHeight() {
        return handleHeight;
    }

    public static final r0.t_2 getLogger() {
        return logger;
    }
}
