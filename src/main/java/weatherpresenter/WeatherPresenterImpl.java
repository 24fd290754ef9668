/*
 * Ties the drawer presenter's loading to the weather screen's lifecycle: creation starts loading
 * the drawer and stopping halts it, while all loading state stays in DrawerScreenPresenter.
 */
package weatherpresenter;

import app.news.callbacks.NewsCallbacks;
import drawerscreen.DrawerScreenPresenter;
import navigation.DrawerActionListener;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

/**
 * Drawer presenter of WeatherActivity.
 */
public class WeatherPresenterImpl extends DrawerScreenPresenter implements WeatherPresenter {

    public WeatherPresenterImpl(DrawerActionListener view, NewsCallbacks dataSource,
            SharedPreferenceRepository appPreferences) {
        super(view, dataSource, appPreferences);
    }

    @Override
    public void onViewCreated() {
        loadDrawer();
    }

    @Override
    public void onViewStopped() {
        stopLoading();
    }
}
