/*
 * Fails with an AssertionError reading the given message plus " can't be null." when the object is
 * null.
 */
package app.recycler.util;

public abstract class Preconditions {

    public static void requireNonNull(Object object, String message) {
        if (object == null) {
            throw new AssertionError(message + " can't be null.");
        }
    }


}
