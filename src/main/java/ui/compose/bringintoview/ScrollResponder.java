/*
 * Declares a rect adjuster and a continuation-passing request to bring a rect into view.
 */
package ui.compose.bringintoview;

import geometry.Bounds;

public interface ScrollResponder {
    Bounds modifyRect(Bounds rect);

    Object bringIntoViewSuspend(functions.ZeroArgCallback rect, coroutines.Continuation continuation);
}
