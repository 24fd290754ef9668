/*
 * Immutable snapshot of one selection: its ids, its start, end and previous offsets, and the text
 * layout they index. It reports whether start and end are in order, builds anchors from the layout
 * at a given offset, and reads its text through the layout.
 */
package app.selection;

public final class SelectionInfo {

    private final long selectionId;
    private final int selectableId;
    private final int startOffset;
    private final int endOffset;
    private final int prevOffset;
    private final t0.B_2 layout;
    
    public static final int LAYOUT_VERSION = t0.B_2.g;

    public SelectionInfo(long selectionId, int selectableId, int startOffset, 
                       int endOffset, int prevOffset, t0.B_2 layout) {
        this.selectionId = selectionId;
        this.selectableId = selectableId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.prevOffset = prevOffset;
        this.layout = layout;
    }

    private final E0.h_2 getStartHandlePosition() {
        return B.y_2.a(this.layout, this.startOffset);
    }

    private final E0.h_2 getEndHandlePosition() {
        return B.y_2.a(this.layout, this.endOffset);
    }

    public final String getText() {
        return this.layout.l().j().i();
    }

    /**
     * Start 3 and end 7 give NOT_CROSSED, 7 and 3 give CROSSED, and equal offsets give COLLAPSED.
     */
    public final CrossingState getSelectionState() {
        if (this.startOffset < this.endOffset) {
            return CrossingState.NOT_CROSSED;
        } else {
            return this.startOffset > this.endOffset ? CrossingState.CROSSED : CrossingState.COLLAPSED;
        }
    }

    /**
     * Uses the parameter, not the prevOffset field, for both the layout lookup and the anchor's
     * offset.
     */
    public final B.l_2.a_2 getAnchor(int prevOffset) {
        return new B.l_2.a_2(B.y_2.a(this.layout, prevOffset), prevOffset, this.selectionId);
    }

    public final long getId() {
        return this.selectionId;
    }

    public final int getSelectableId() {
        return this.selectableId;
    }

    /**
     * Length of the layout's whole text, not of the selected range.
     */
    public final int getLength() {
        return this.getText().length();
    }

    public final int getStart() {
        return this.startOffset;
    }

    public final int getEnd() {
        return this.endOffset;
    }

    public final int getPrevOffset() {
        return this.prevOffset;
    }

    public final t0.B_2 getLayout() {
        return this.layout;
    }

    /**
     * Compares only the selection id and the two offsets, so a difference in selectableId,
     * prevOffset or layout alone returns false.
     */
    public final boolean hasChanged(SelectionInfo other) {
        return this.selectionId != other.selectionId || 
               this.startOffset != other.startOffset || 
               this.endOffset != other.endOffset;
    }

    /**
     * Each handle position is computed from the layout on every call.
     */
    @Override
    public String toString() {
        return "SelectionInfo(id=" + this.selectionId + 
               ", range=(" + this.startOffset + "-" + getStartHandlePosition() +
               "," + this.endOffset + "-" + getEndHandlePosition() + "), " +
               "prevOffset=" + this.prevOffset + ")";
    }
}
