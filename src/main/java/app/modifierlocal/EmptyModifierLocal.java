/*
 * A provider that holds no keys: contains is always false and get always throws, so callers must
 * check contains before calling get.
 */
package app.modifierlocal;

public final class EmptyModifierLocal extends ModifierLocalProvider {

    public static final EmptyModifierLocal EMPTY = new EmptyModifierLocal();

    private EmptyModifierLocal() {
        super(null);
    }

    @Override
    public boolean contains(ModifierLocal key) {
        return false;
    }

    @Override
    public Object get(ModifierLocal key) {
        throw new IllegalStateException("");
    }
}
