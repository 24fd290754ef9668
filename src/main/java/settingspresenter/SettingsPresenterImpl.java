/*
 * Drives the settings screen through the DrawerScreenPresenter base. Creation loads the drawer,
 * resume refreshes the stored drawer and stop halts loading. Both creation and resume also push
 * the stored city to the view.
 */
package settingspresenter;

import drawerscreen.DrawerScreenPresenter;
import app.news.callbacks.NewsCallbacks;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

/**
 * The city is read again on every resume, because the weather screen opened from here may change
 * it.
 */
public class SettingsPresenterImpl extends DrawerScreenPresenter implements SettingsPresenter {

    private final SettingsView view;

    public SettingsPresenterImpl(SettingsView view, NewsCallbacks dataSource,
            SharedPreferenceRepository settings) {
        super(view, dataSource, settings);
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        loadDrawer();
        view.showCity(appPreferences.getCity());
    }

    @Override
    public void onResumeView() {
        refreshStoredDrawer();
        view.showCity(appPreferences.getCity());
    }

    @Override
    public void onViewStopped() {
        // Nothing restarts a load on resume, because onResumeView only calls refreshStoredDrawer.
        stopLoading();
    }
}
