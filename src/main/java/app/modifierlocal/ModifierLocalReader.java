/*
 * A single lookup that resolves a ModifierLocal key to a value.
 */
package app.modifierlocal;

public interface ModifierLocalReader {
    Object readLocal(ModifierLocal key);
}
