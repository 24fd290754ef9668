/*
 * Selects how far SelectionPopupPositioner shifts a popup left by its width.
 */
package app.selection;

public enum HandleAnchor {
    TopLeft,
    TopRight,
    TopMiddle
}
