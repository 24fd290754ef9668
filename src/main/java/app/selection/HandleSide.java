/*
 * Names a handle's side as left, middle or right.
 */
package app.selection;

public enum HandleSide {
    Left,
    Middle,
    Right
}
