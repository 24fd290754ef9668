/*
 * Declares a single method, injectMainActivity, that takes a MainActivity and returns nothing.
 */
package app.di.module;

import hr.dalnobex.indexme.main.activity.view.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
