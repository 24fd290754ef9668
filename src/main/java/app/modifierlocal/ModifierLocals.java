/*
 * Supplies either the shared empty provider or a state-backed provider whose key is the spec's c()
 * result and whose initial value is its d() result.
 */
package app.modifierlocal;

import s7.s_2;

public abstract class ModifierLocals {

    public static final ModifierLocalProvider emptyLocal() {
        return EmptyModifierLocal.EMPTY;
    }

    public static final ModifierLocalProvider createLocal(s_2 spec) {
        StateModifierLocal local = new StateModifierLocal((ModifierLocal) spec.c());
        local.setValue((ModifierLocal) spec.c(), spec.d());
        return local;
    }
}
