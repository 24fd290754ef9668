/*
 * Single-method retry hook for a category list.
 */
package listeners;

/**
 * Told when the user taps retry on a list that failed to load.
 */
public interface CategoryListener {
    void onRetryClick();
}
