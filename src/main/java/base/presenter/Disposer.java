package base.presenter;

/**
 * Something holding running requests that can all be cancelled at once.
 */
public interface Disposer {

    /** Cancels every request still running; new requests may be started afterwards. */
    void clear();
}
