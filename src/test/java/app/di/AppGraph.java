package app.di;

import android.app.Application;

import java.lang.reflect.Field;

import javax.inject.Provider;

import hr.dalnobex.indexme.App;
import newsserver.NewsServer;

/**
 * Test helper: reads an app-level object from the graph App.onCreate built, and runs the news
 * server stand-in that the app is pointed at through the indexme.server property.
 */
public final class AppGraph {
    private static NewsServer server;

    private AppGraph() {
    }

    /** Starts the server once per JVM and points the app's HTTP clients at it. */
    public static synchronized NewsServer server() {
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
        Field field = component.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return ((Provider<T>) field.get(component)).get();
    }
}
