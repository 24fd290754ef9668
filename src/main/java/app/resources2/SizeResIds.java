/*
 * Holds one dimension resource identifier as a constant int.
 */
package app.resources2;

public abstract class SizeResIds {
    public static final int sizeResId = 0x7f070066;
}
