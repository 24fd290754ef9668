/*
 * Lifecycle hooks the weather screen's view calls on its drawer presenter when it is created and
 * stopped.
 */
package weatherpresenter;

import app.drawer.MvpView;

/**
 * Presenter of the weather screen's frame: it fills the drawer. The weather itself is
 * CitySearchPresenter's job.
 */
public interface WeatherPresenter extends MvpView {

    void onViewCreated();

    void onViewStopped();
}
