/*
 * Callbacks the weather fragment uses to drive its host activity.
 */
package weatherlistener;

/**
 * Implemented by the activity hosting WeatherFragment.
 */
public interface WeatherFragmentListener {

    void openCitySelection();

    void setupToolbar();

    void updateTitle();
}
