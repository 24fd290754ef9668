/*
 * A provider that answers for exactly one key, taken from a replaceable entry. Lookups compare
 * keys by identity and read the entry's value at call time.
 */
package app.modifierlocal;

public final class SingleKeyModifierLocal extends ModifierLocalProvider {

    private ModifierLocalEntry entry;

    public SingleKeyModifierLocal(ModifierLocalEntry entry) {
        super(null);
        this.entry = entry;
    }

    @Override
    public boolean contains(ModifierLocal key) {
        // Identity comparison: a different key object fails even if it is equal.
        return key == this.entry.getKey();
    }

    @Override
    public Object get(ModifierLocal key) {
        if (key != this.entry.getKey()) throw new IllegalStateException("Check failed.");
        Object value = this.entry.getValue();
        return value;
    }

    /**
     * Swapping the entry changes both the matched key and the value that get returns.
     */
    public final void setEntry(ModifierLocalEntry entry) {
        this.entry = entry;
    }

}
