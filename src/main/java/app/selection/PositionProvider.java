/*
 * Supplies the long position that SelectionPopupPositioner reads on each placement.
 */
package app.selection;

public interface PositionProvider {
    long getPosition();
}
