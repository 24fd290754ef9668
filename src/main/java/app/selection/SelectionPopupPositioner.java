/*
 * Places a popup relative to a moving point. Each placement reads the provider's position, reuses
 * the previous one when it fails X.g_2.c, and shifts the popup left by a share of its width chosen
 * by the handle anchor.
 */
package app.selection;

import G0.n_2;
import G0.o_2;
import G0.p_2;

import s7.q_2;

public final class SelectionPopupPositioner implements androidx.compose.ui.window.j_2 {

    private final HandleAnchor handle;
    private final PositionProvider positionProvider;
    private long lastOffset = X.f_2.b.c();

    public SelectionPopupPositioner(HandleAnchor handle, PositionProvider positionProvider) {
        this.handle = handle;
        this.positionProvider = positionProvider;
    }

    @Override
    public long a(p_2 anchorBounds, long windowSize, G0.t_2 layoutDirection, long popupContentSize) {
        // fall back to the last usable offset when the provider has none
        long offset = this.positionProvider.getPosition();
        if (!X.g_2.c(offset)) {
            offset = this.lastOffset;
        }
        // Stored even on fallback, so a failing position keeps reusing the last accepted one.
        this.lastOffset = offset;

        int xOffset;
        switch(this.handle) {
            case TopLeft:
                xOffset = 0;
                break;
            case TopMiddle:
                // Integer halving, so a width of 121 shifts by 60.
                xOffset = G0.r_2.g(popupContentSize) / 2;
                break;
            case TopRight:
                xOffset = G0.r_2.g(popupContentSize);
                break;
            default:
                throw new q_2();
        }

        long offsetPoint = o_2.a(
                G7.a_2.c(X.f_2.o(offset)),
                G7.a_2.c(X.f_2.p(offset))
        );

        // Adds the rounded point's components to anchorBounds.d() and anchorBounds.f(), and
        // subtracts xOffset from the first only.
        return o_2.a(
                (anchorBounds.d() + n_2.h(offsetPoint)) - xOffset,
                anchorBounds.f() + n_2.i(offsetPoint)
        );
    }
}
