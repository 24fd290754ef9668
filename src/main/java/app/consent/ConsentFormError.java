/*
 * Holds an error code and message for a consent form failure; neither can change after
 * construction.
 */
package app.consent;

public class ConsentFormError {
    private final int code;
    private final String message;

    public ConsentFormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
