/*
 * Creates a ModifierLocalKey whose default factory supplies the value when no provider has set
 * one.
 */
package app.modifierlocal;

import kotlin.jvm.functions.Function0;

public abstract class ModifierLocalFactory {

    public static final ModifierLocalKey modifierLocalOf(Function0 defaultFactory) {
        return new ModifierLocalKey(defaultFactory);
    }
}
