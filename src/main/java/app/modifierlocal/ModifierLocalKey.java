package app.modifierlocal;

import kotlin.jvm.functions.Function0;

/**
 * Keys are matched by identity, so providers and readers must share the same instance.
 */
public final class ModifierLocalKey extends ModifierLocal {
    /**
     * Creates a new instance of [ModifierLocal].
     *
     * @param defaultFactory will be called to provide a default value if a value has not been set by
     * [ModifierLocalProvider].
     */
    public ModifierLocalKey(Function0 defaultFactory) {
        super(defaultFactory, null);
    }
}
