// Stand-in for Firebase Crashlytics com.google.firebase.crashlytics.FirebaseCrashlytics (not served): reports nothing.
package com.google.firebase.crashlytics;

/**
 * Every method here does nothing, unlike Crashlytics.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }

    public void log(String message) {
    }

    public void recordException(Throwable throwable) {
    }
}
