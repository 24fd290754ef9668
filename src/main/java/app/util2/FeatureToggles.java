/*
 * Holds one static setEnabled method that takes a boolean.
 */
package app.util2;

public abstract class FeatureToggles {
    public static final void setEnabled(boolean enabled) {
    }
}
