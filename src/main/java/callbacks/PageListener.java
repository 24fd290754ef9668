/*
 * Single-method callback, so a lambda can implement it.
 */
package callbacks;

/**
 * Told when the article web view has finished loading its page.
 */
public interface PageListener {
    void onPageFinished();
}
