/*
 * Starts the App under Robolectric and checks what its start leaves behind. The component is the
 * same from any context, graph objects are single per graph, and the notification channel exists.
 * A service created by Robolectric gets its fields from the same graph. The service's fields are
 * read by name through reflection.
 */
package hr.dalnobex.indexme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.di.AppGraph;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.base.rest.RestInterface;
import hr.dalnobex.indexme.fcm.IndexFirebaseMessagingService;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAndItsGraphHandsOutTheAppLevelObjects() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // App.from on the application context must give back the very component the App holds.
        assertSame(app.getAppComponent(), App.from(app.getApplicationContext()).getAppComponent());
        assertNotNull("injectApp sets the event tracker", app.router);
        // one instance per graph
        RestInterface rest = AppGraph.provided(app, "restInterface");
        // Two lookups under the same key must return one instance, not two equal ones.
        assertSame(rest, AppGraph.provided(app, "restInterface"));
        assertNotNull(AppGraph.<Gson>provided(app, "gson"));
        // the notification channel is created at start
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("index_me_channel"));
        assertEquals("Index", app.getString(R.string.app_name));
    }

    @Test
    public void screensAndServicesGetTheirFieldsFromTheGraph() throws Exception {
        AppGraph.server();
        IndexFirebaseMessagingService service =
                Robolectric.buildService(IndexFirebaseMessagingService.class).create().get();
        App app = (App) RuntimeEnvironment.getApplication();
        // The service's fields must be the graph's own instances, so a check by identity rather
        // than by equality.
        assertSame(AppGraph.<SharedPreferenceRepository>provided(app, "sharedPreferenceRepository"),
                field(service, "preferences"));
        assertNotNull(field(service, "tokenRepository"));
        assertSame(AppGraph.<Gson>provided(app, "gson"), field(service, "gson"));
    }

    /**
     * getDeclaredField only looks at the runtime class itself, not its superclasses, so the field
     * must be declared there. setAccessible opens it for reading.
     */
    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
