/*
 * Interface through which a modifier element is handed a ModifierLocalReader.
 */
package app.modifierlocal;

import S.i_2;

public interface ModifierLocalConsumer extends i_2.b_2 {
    void setReader(ModifierLocalReader reader);
}
