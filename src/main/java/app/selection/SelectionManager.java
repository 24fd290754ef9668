/*
 * Exposes a selection's state through SelectionInfo snapshots, a CrossingState and counts, lets a
 * caller register a change callback, and compares two managers.
 */
package app.selection;

public interface SelectionManager {
    
    boolean getSelectionState();
    
    void setOnChange(E7.l_2 callback);
    
    B.l_2 getActiveController();
    
    SelectionInfo getCurrentInfo();
    
    SelectionInfo getFocusedInfo();
    
    SelectionInfo getLastInfo();
    
    int getLastOffsetTapped();
    
    boolean isSameAs(SelectionManager other);
    
    SelectionInfo getPath();
    
    int getSize();
    
    CrossingState getCrossingState();
    
    int getPosition();
}
