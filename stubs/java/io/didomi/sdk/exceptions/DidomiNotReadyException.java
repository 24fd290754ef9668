// Stand-in for the Didomi consent SDK io.didomi.sdk.exceptions.DidomiNotReadyException (not served).
package io.didomi.sdk.exceptions;

public class DidomiNotReadyException extends Exception {
    public DidomiNotReadyException() {
        super("Didomi SDK is not ready");
    }
}
