/*
 * Maps a SelectionInfo and an int position to a long offset.
 */
package app.selection;

interface SelectionOffsetProvider {
    long getOffset(SelectionInfo path, int position);
}
