/*
 * Order of a selection's start and end offsets, as SelectionInfo reports it.
 */
package app.selection;

public enum CrossingState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
