/*
 * Holds one layout resource identifier as a constant int.
 */
package app.resources2;

public abstract class LayoutResIds {
    public static final int layoutResId = 0x7f0401d0;
}
