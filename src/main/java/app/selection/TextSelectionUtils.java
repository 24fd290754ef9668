/*
 * Computes a long position from a text layout for a given offset and line.
 */
package app.selection;

public abstract class TextSelectionUtils {
    
    public static final long computeRange(t0.B_2 layout, int prevOffset, boolean isEnd, boolean fromTap) {
        int line = layout.q(prevOffset);
        int lineCount = layout.n();
        
        // Offsets at or beyond the line count yield X.f_2.b.b() instead.
        if (line >= lineCount) {
            return X.f_2.b.b();
        }
        
        return X.g_2.a(
            computeOffset(layout, prevOffset, isEnd, fromTap),
            layout.m(line)
        );
    }

    public static final float computeOffset(t0.B_2 layout, int prevOffset, boolean isEnd, boolean fromTap) {
        int fixedOffset = 0;
        // When exactly one of isEnd and fromTap is true, prevOffset is kept; otherwise it steps
        // back one, floored at 0, so prevOffset 5 gives 4 and 0 stays 0.
        if (isEnd && !fromTap || !isEnd && fromTap) {
            fixedOffset = prevOffset;
        } else {
            fixedOffset = Math.max(prevOffset - 1, 0);
        }
        
        return layout.j(
            prevOffset,
            layout.c(fixedOffset) == layout.y(prevOffset)
        );
    }
}
