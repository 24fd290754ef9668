// Stand-in for the Criteo SDK com.criteo.publisher.CriteoInitException (not served).
package com.criteo.publisher;

public class CriteoInitException extends Exception {
    public CriteoInitException(String message) {
        super(message);
    }
}
