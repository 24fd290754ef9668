/*
 * Adds a resumed flag to the drawer activity, which fragments read through HostActivity. It also
 * adds two fields that screen injection fills in and two protected analytics helpers. The flag
 * changes only in onResume and onPause, so it is false from creation until the first resume.
 */
package app.base;

import activity.HostActivity;

import android.os.Bundle;

import java.util.Map;

import app.util.DotmetricsLogger;
import app.util.FirebaseLogger;

import baseactivity.BaseActivityModule;
import basepresenter.BaseActivityPresenter;

import dotmetrics.analytics.DotmetricsSession;

import hr.dalnobex.indexme.drawer.view.DrawerActivity;

/**
 * Drawer screen with an activity-level DI module and base presenter (main, article gallery and
 * single article screens), plus the analytics helpers those screens log with.
 */
public abstract class BaseActivity extends DrawerActivity implements HostActivity {

    /**
     * Built by the screen before injection and handed to its component with the screen module.
     */
    protected BaseActivityModule activityModule;

    /**
     * Set by BaseActivityInjector during injection.
     */
    public BaseActivityPresenter basePresenter;

    protected boolean modeFlag;

    /**
     * One session per activity instance, shared by every logMapEvent call made from it.
     */
    private final DotmetricsSession dotmetricsSession = new DotmetricsSession();

    private boolean active;

    @Override
    protected void onResume() {
        super.onResume();
        // Set after super.onResume, so the flag turns true only once the resume work has run.
        active = true;
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so nothing that runs during the pause still sees the
        // screen as active.
        active = false;
        super.onPause();
    }

    /**
     * True between onResume and onPause.
     */
    @Override
    public boolean isActive() {
        return active;
    }

    /**
     * Sends a Firebase Analytics event.
     */
    protected void logBundleEvent(String name, Bundle params) {
        FirebaseLogger.logFirebaseEvent(this, name, params);
    }

    /**
     * Sends a Dotmetrics event.
     */
    protected void logMapEvent(String name, Map<String, String> params) {
        DotmetricsLogger.logDotmetricsEvent(dotmetricsSession, name, params);
    }
}
