/*
 * Gesture callbacks keyed by a long offset, where drag start and drag also receive an event.
 */
package app.selection;

public interface SelectionCallbacks {
    boolean onTap(long offset);
    boolean onDrag(long offset, B.r_2 dragEvent);
    void onDragEnd();
    boolean onDragStart(long offset, B.r_2 dragEvent);
    boolean onLongPress(long offset);
}
