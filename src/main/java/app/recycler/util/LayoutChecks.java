/*
 * Reports a layout as empty only when both the current and the pre-layout item counts are zero.
 */
package app.recycler.util;

import layout.LayoutState;

public abstract class LayoutChecks {

    public static boolean isLayoutEmpty(LayoutState state) {
        return state.getItemCount() == 0 && state.getPreLayoutItemCount() == 0;
    }

}
