package hr.dalnobex.indexme;

/**
 * Build flags (what the Android Gradle plugin would generate). DEBUG turns on WebView debugging,
 * the Timber debug tree and HTTP body logging. VERSION_NAME is the app version sent to the push
 * server.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "hr.dalnobex.indexme";
    public static final String VERSION_NAME = "1.0";

    private BuildConfig() {
    }
}
