package ui.compose.bringintoview;

import layout.LayoutCoordinates;

/**
 * Suspending-style call: the result comes back directly or through the continuation.
 */
public interface BringIntoViewResponder {
    Object bringIntoView(LayoutCoordinates localLayoutCoordinates, functions.ZeroArgCallback rect, coroutines.Continuation continuation);
}
