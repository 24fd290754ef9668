/*
 * A key and value pair; SingleKeyModifierLocal reads both to answer its lookups.
 */
package app.modifierlocal;

import S.i_2;

public interface ModifierLocalEntry extends i_2.b_2 {
    ModifierLocalKey getKey();

    Object getValue();
}
