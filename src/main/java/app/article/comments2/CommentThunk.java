/*
 * Packages the nine arguments of CommentsCellComponents.DropdownMenuItems.invokeMenuSelection into
 * a ZeroArgCallback, so a menu item can be given a callback that needs no arguments when it fires.
 * Every value, including both BooleanState objects, is fixed when the instance is built.
 */
package app.article.comments2;

import callbacks.ValueCallback;
import callbacks.ZeroArgCallback;

import app.choreographer.BooleanState;

import menus.MenuSelectionHandler;

public final class CommentThunk implements ZeroArgCallback {
    public final String label;
    public final int commentId;
    public final ValueCallback onSelected;
    public final int selectedIndex;
    public final int itemIndex;
    public final ValueCallback onAction;
    public final MenuSelectionHandler selectionHandler;
    public final BooleanState menuState;
    public final BooleanState selectionState;

    public CommentThunk(String label, int commentId, ValueCallback onSelected, int selectedIndex, int itemIndex, ValueCallback onAction, MenuSelectionHandler selectionHandler, BooleanState menuState, BooleanState selectionState) {
        this.label = label;
        this.commentId = commentId;
        this.onSelected = onSelected;
        this.selectedIndex = selectedIndex;
        this.itemIndex = itemIndex;
        this.onAction = onAction;
        this.selectionHandler = selectionHandler;
        this.menuState = menuState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        // The BooleanState fields are object references, so any state they hold is read by
        // invokeMenuSelection when invoke runs, not when this callback was built.
        return CommentsCellComponents.DropdownMenuItems.invokeMenuSelection(this.label, this.commentId, this.onSelected, this.selectedIndex, this.itemIndex, this.onAction, this.selectionHandler, this.menuState, this.selectionState);
    }
}
