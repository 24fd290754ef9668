/*
 * Lifecycle hooks: the implementation loads on create, refreshes on resume and stops loading on
 * stop.
 */
package settingspresenter;

import app.drawer.MvpView;

/**
 * Presenter of the settings screen: fills the drawer and shows the stored weather city.
 */
public interface SettingsPresenter extends MvpView {

    void onViewCreated();

    void onResumeView();

    void onViewStopped();
}
