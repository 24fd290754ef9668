/*
 * Builds the dependency-injection component once in onCreate and injects the application into it.
 * It then starts logging, analytics, crash and performance collection, the notification channel,
 * and the ads, consent and Criteo SDKs, in that order. Two static flags are shared process-wide:
 * one for whether the app is in the background and one for whether Criteo started. onTrimMemory
 * reads the background flag to decide whether to call clearMemory.
 */
package hr.dalnobex.indexme;

import app.di.AppComponent;
import app.di.AppComponents;
import app.di.AppModule;
import app.di.NetworkModule;
import app.tracking.EventTracker;
import app.util.AnalyticsLogger;
import app.util.NotificationHelper;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import timber.log.Timber;

import com.criteo.publisher.Criteo;
import com.criteo.publisher.CriteoInitException;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;

import dotmetrics.analytics.Dotmetrics;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.DidomiInitializeParameters;

public class App extends Application {
    /**
     * Static, so every caller of getAppComponent sees the one component built in onCreate; it is
     * null until onCreate has run.
     */
    private static AppComponent appComponent;
    /**
     * True only when Criteo's init returned without throwing CriteoInitException; on that
     * exception initCriteo sets it back to false.
     */
    public static boolean criteoInitialized;
    /**
     * Written only through enterForeground and enterBackground, and read by onTrimMemory through
     * isInBackground.
     */
    private static boolean inBackground;
    /**
     * Package-private so that AppInjector.injectRouter, in the same package, can assign it.
     */
    EventTracker router;

    public static void enterForeground() {
        inBackground = false;
    }

    public static void enterBackground() {
        inBackground = true;
    }

    private void clearMemory() {
        Timber.d("MEMORY clearing memory");
    }

    /**
     * Casts the application context, so a Context whose application object is not an App fails
     * with ClassCastException.
     */
    public static App from(Context context) {
        return (App) context.getApplicationContext();
    }

    private void initCriteo(){
        try {
            new Criteo.Builder(this, "YOUR_CRITEO_PUBLISHER_ID")
                    .debugLogsEnabled(false)
                    .init();
            criteoInitialized = true;
        } catch (CriteoInitException e) {
            Timber.e(e);
            criteoInitialized = false;
        }
    }

    private void initDidomi() {
        try {
            // Any exception from initialization or from registering the ready callback is printed
            // and swallowed, so startup continues without the consent SDK.
            Didomi.getInstance().initialize(this, new DidomiInitializeParameters("YOUR_DIDOMI_API_KEY",null, null,null,false));
            Didomi.getInstance().onReady(App::logDidomiReady);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static boolean isInBackground () {
        return inBackground;
    }

    private static void logDidomiReady () {
        Log.d("didomi-app", "onReady");
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component must exist before inject. ArticleActivity.onCreate also reads it, so
        // nothing may move this later.
        appComponent = AppComponents.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule()).build();
        appComponent.inject(this);
        // Debug builds only: enables remote WebView inspection and plants Timber's debug tree;
        // with no tree planted, the Timber calls in this class log nothing.
        if (BuildConfig.DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true);
            Timber.plant(new Timber.DebugTree());
        }
        // Dotmetrics is initialized with a value read from a string resource.
        Dotmetrics.init(this, getString(2131886129));
        AnalyticsLogger.init(getApplicationContext());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true);
        NotificationHelper.createNotificationChannel(getApplicationContext());
        // Debug builds initialize FirebaseApp explicitly and log the configured project id.
        if (BuildConfig.DEBUG) {
            FirebaseApp.initializeApp(this);
            Timber.d("Firebase  project id: %s", FirebaseApp.getInstance().getOptions().getProjectId());
        }
        // Ads are initialized before the consent SDK, and Criteo is initialized last.
        MobileAds.initialize(this);
        initDidomi();
        initCriteo();
    }



    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        Timber.d("MEMORY memory is low - level %d", level);
        // RUNNING_LOW always clears; BACKGROUND clears only while the app is not flagged as in the
        // background; every other level does nothing here. super.onTrimMemory still runs for all
        // levels.
        switch (level) {
            case TRIM_MEMORY_RUNNING_LOW:
                clearMemory();
                break;
            case TRIM_MEMORY_BACKGROUND:
                if (!App.isInBackground()) {
                    clearMemory();
                }
                break;
            default:
                break;
        }
        super.onTrimMemory(level);
    }


}
