/*
 * Extends MvpView, re-declaring only its onSearchClick method.
 */
package app.home;

import app.drawer.MvpView;

public interface HomeView extends MvpView {
    @Override
    void onSearchClick();
}
