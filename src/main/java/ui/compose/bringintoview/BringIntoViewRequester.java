package ui.compose.bringintoview;

import geometry.Bounds;

public interface BringIntoViewRequester {
    // Passes a null rect when bit 0 of the mask marks the argument as defaulted.
    static Object bringIntoViewRect$default(BringIntoViewRequester requester, Bounds rect, coroutines.Continuation continuation, int mask, Object marker) {
        // A non-null marker means a super call with defaults, which this path refuses.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bringIntoView");
        }
        return requester.bringIntoViewRect((mask & 1) != 0 ? null : rect, continuation);
    }

    /**
     * Implementations must accept a null rect, which is passed when the default applies.
     */
    Object bringIntoViewRect(Bounds rect, coroutines.Continuation continuation);
}
