/*
 * Plain holder of the screen and preferences for subclasses; both references are fixed at
 * construction and never reassigned, and the constructor does no null checks.
 */
package basepresenter;

import app.base.BaseActivity;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

/**
 * Presenter shared by the screens built on BaseActivity; holds the screen and the preferences.
 */
public class BaseActivityPresenter {
    protected final BaseActivity view;
    protected final SharedPreferenceRepository preferences;

    public BaseActivityPresenter(BaseActivity view, SharedPreferenceRepository preferences) {
        this.view = view;
        this.preferences = preferences;
    }
}
