/*
 * A provider for one key fixed at construction, with its value kept in a state holder created at
 * the same time. Both get and setValue reject any other key by identity.
 */
package app.modifierlocal;

import G.g1_2;
import G.l0_2;

public final class StateModifierLocal extends ModifierLocalProvider {

    private final ModifierLocal key;
    private final l0_2 state;

    public StateModifierLocal(ModifierLocal key) {
        super(null);
        this.key = key;
        this.state = g1_2.i(null, null, 2, null);
    }

    private final Object readState() {
        return this.state.getValue();
    }

    private final void writeState(Object value) {
        this.state.setValue(value);
    }

    @Override
    public boolean contains(ModifierLocal key) {
        return key == this.key;
    }

    @Override
    public Object get(ModifierLocal key) {
        if (key != this.key) throw new IllegalStateException("Check failed.");
        Object value = readState();
        // A null stored value is returned unchanged as null.
        return value != null ? value : null;
    }

    /**
     * The key stays fixed and only the value can change; writes go through the state holder, so
     * later get calls read the new value.
     */
    public void setValue(ModifierLocal key, Object value) {
        if (key != this.key) throw new IllegalStateException("Check failed.");
        writeState(value);
    }
}
