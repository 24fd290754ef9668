/*
 * server sets NetworkModule.LOCAL_SERVER_PROPERTY only on its first call, so it must run before
 * the app reads that property; CommentsJobsTest does so in @BeforeClass. provided depends on
 * App.onCreate having built the component, and settle is a condition-driven counterpart of the
 * fixed-round waits the tests use.
 */
package app.di;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import hr.dalnobex.indexme.App;
import newsserver.NewsServer;

/**
 * Test helper: reads an app-level object from the graph App.onCreate built, runs the news
 * server stand-in that the app is pointed at through the indexme.server property, and does for a
 * test what the host does around it (providers, the main looper).
 */
public final class AppGraph {
    private static NewsServer server;

    private AppGraph() {
    }

    /** Starts the server once per JVM and points the app's HTTP clients at it. */
    public static synchronized NewsServer server() {
        // synchronized together with the null check makes the start happen once even if several
        // threads ask; later calls return the same server and leave the property as it was set.
        if (server == null) {
            server = NewsServer.start(0);
            System.setProperty(NetworkModule.LOCAL_SERVER_PROPERTY, server.baseUrl());
        }
        return server;
    }

    /** The object the graph's provider field of this name hands out, e.g. "restInterface". */
    @SuppressWarnings("unchecked")
    public static <T> T provided(Application application, String name) throws Exception {
        Object component = App.from(application).getAppComponent();
        // getDeclaredField sees only fields declared on the component's own class and throws
        // NoSuchFieldException for an unknown name. The cast to Provider<T> is unchecked, so a
        // wrong T fails as a ClassCastException where the caller uses the result.
        Field field = component.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return ((Provider<T>) field.get(component)).get();
    }

    /** As the host does at process start: creates the manifest's providers (WorkManager's start-up). */
    public static void startProviders() {
        Robolectric.setupContentProvider(InitializationProvider.class, "hr.dalnobex.indexme.androidx-startup");
    }

    /**
     * ButterKnife turns clicks back on by a post to the main looper; a click at the end of an
     * earlier test, whose queue Robolectric then dropped, would leave them off for good.
     */
    public static void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null target; clicks are enabled at once instead of
        // waiting for the looper post.
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper in short steps, letting server answers arrive, until done or steps run out. */
    public static void settle(BooleanSupplier done, int steps) {
        // done is checked before each step, so a condition that is already true costs no time;
        // with steps 5, for example, at most 500 ms of looper time pass.
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever is due at that moment, including tasks posted by the last
        // answer, whether done became true or the steps ran out.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
