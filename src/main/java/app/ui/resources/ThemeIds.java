/*
 * Holds one static int constant for other code to read.
 */
package app.ui.resources;

public abstract class ThemeIds {

    public static final int themeResId = 2131886130;

}
