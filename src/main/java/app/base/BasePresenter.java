/*
 * Provides one release hook, dispose, for the view's owner to call so pending work is dropped.
 */
package app.base;

/**
 * Presenter that holds work which must be released when its view goes away.
 */
public interface BasePresenter {

    void dispose();
}
