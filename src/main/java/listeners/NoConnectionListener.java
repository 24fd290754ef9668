/*
 * Callback for a tap on a list's no-connection row, with no arguments.
 */
package listeners;

/**
 * Told when the user taps the no-connection row of a BaseErrorRecyclerAdapter.
 */
public interface NoConnectionListener {
    void onNoConnectionClick();
}
