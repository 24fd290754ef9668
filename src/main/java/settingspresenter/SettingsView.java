/*
 * Adds showCity, which the presenter calls on every create and resume.
 */
package settingspresenter;

import navigation.DrawerActionListener;

/**
 * Settings screen contract; SettingsActivity implements it.
 */
public interface SettingsView extends DrawerActionListener {

    void showCity(String city);
}
