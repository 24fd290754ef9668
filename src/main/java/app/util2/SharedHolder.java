/*
 * Has no state; the private constructor leaves instance as the only SharedHolder.
 */
package app.util2;

public final class SharedHolder {
    public static final SharedHolder instance = new SharedHolder();

    private SharedHolder() {
    }
}
