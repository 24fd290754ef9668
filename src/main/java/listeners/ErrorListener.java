/*
 * Callback for a tap on a list's error row; it carries no details of the failure.
 */
package listeners;

/**
 * Told when the user taps the error row of a BaseErrorRecyclerAdapter.
 */
public interface ErrorListener {
    void onErrorClick();
}
