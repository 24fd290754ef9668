/*
 * Hook that asks for the current search to run; no query is passed with it.
 */
package listeners;

/**
 * Told when a search should run (again) for the query already entered.
 */
public interface SearchListener {
    void onSearchStarted();
}
