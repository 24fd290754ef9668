/*
 * Writes BasePresenter's package-private app, resources and preferences fields from outside the
 * class; resources and preferences must be set before refreshDrawer runs, since it reads both.
 */
package app.drawer;

import android.content.res.Resources;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

public abstract class DrawerPresenterInjector {

    public static void setApp(BasePresenter instance, App app) {
        instance.app = app;
    }

    public static void setResources(BasePresenter instance, Resources resources) {
        instance.resources = resources;
    }

    public static void setPreferences(BasePresenter instance, SharedPreferenceRepository preferences) {
        instance.preferences = preferences;
    }
}
