/*
 * Robolectric tests that reach settings and the contact form from the main screen's drawer, and
 * check the terms screen. Each test boots the splash screen and then clears the queue of started
 * activities, so next() returns only the screens the test itself opened. open() checks that an
 * intent exists and targets the expected class before building the activity, so a wrong navigation
 * fails at that step. The settings test changes the stored city through the weather screen and
 * saves Zagreb again at its end, so later tests start from it.
 */
package hr.dalnobex.indexme.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.di.AppGraph;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.contact.view.ContactActivity;
import hr.dalnobex.indexme.main.activity.view.MainActivity;
import hr.dalnobex.indexme.sendNews.activity.view.SendNewsActivity;
import hr.dalnobex.indexme.settings.activity.view.SettingsActivity;
import hr.dalnobex.indexme.splash.activity.view.SplashActivity;
import hr.dalnobex.indexme.terms.view.TermsActivity;
import hr.dalnobex.indexme.weather.view.WeatherActivity;

/** Settings and contact as the main screen's drawer opens them, and the terms screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsContactTermsJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        // Runs once before any test; tests that inspect sent messages call AppGraph.server()
        // again.
        AppGraph.server();
    }

    @Before
    public void launch() {
        AppGraph.startProviders();
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppGraph.settle(() -> false, 5);
        // Without this, the screen the splash opened would be the first intent next() returns.
        shadowOf(app).clearNextStartedActivities();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(intent);
        // Fails when navigation produced an intent for a different screen than the test expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppGraph.settle(() -> false, 3);
        return activity;
    }

    private Intent next() {
        // Each call takes one started-activity intent off the queue and returns null once it is
        // empty.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Job 1: the drawer's settings icon opens settings; its city row opens weather, whose pick shows back here. */
    @Test
    public void settingsShowsTheStoredCityAndOpensWeather() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.settings_button).performClick();
        Intent intent = next();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // Kept as a controller, not just the activity, so it can be paused, stopped and brought
        // back later as a user leaving and returning would.
        ActivityController<SettingsActivity> settings =
                Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        AppGraph.settle(() -> false, 3);
        // Zagreb is the stored city at the start.
        assertEquals("Zagreb", text(settings.get(), R.id.tv_settings_city));

        settings.get().findViewById(R.id.settings_city_row).performClick();
        AppGraph.settle(() -> false, 2);
        // Settings leaves the foreground while weather is shown.
        settings.pause().stop();
        Intent weatherIntent = next();
        // A second intent would mean the main screen also opened weather.
        assertNull("opened once, not by the main screen too", next());
        WeatherActivity weather = open(WeatherActivity.class, weatherIntent);
        AppGraph.settle(() -> weather.findViewById(R.id.rlWeatherStub).getVisibility() == View.VISIBLE, 50);
        weather.findViewById(R.id.tvChange).performClick();
        // Tapping change brings up the city list; the wait ends when its RecyclerView is in the
        // hierarchy.
        AppGraph.settle(() -> weather.findViewById(R.id.fragment_city_recycler_view) != null, 5);
        RecyclerView cities = weather.findViewById(R.id.fragment_city_recycler_view);
        // Index 5 is the sixth child on screen, the one this test expects to be Varaždin.
        cities.getChildAt(5).performClick();
        AppGraph.settle(() -> false, 5);

        // Restart, start and resume give settings the chance to read the newly stored city.
        settings.restart().start().resume();
        assertEquals("Varaždin", text(settings.get(), R.id.tv_settings_city));
        // Saves Zagreb again so later tests see the starting city.
        SharedPreferenceRepository prefs = AppGraph.provided(app, "sharedPreferenceRepository");
        prefs.saveCity("Zagreb");
    }

    private ContactActivity openContactFromDrawer() {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        RecyclerView drawer = main.findViewById(R.id.recycler_view);
        View row = null;
        // A RecyclerView only binds rows near the visible area, so each position is scrolled to
        // until the contact row's view exists; the loop stops at the first one found.
        for (int i = 0; i < drawer.getAdapter().getItemCount() && row == null; i++) {
            drawer.scrollToPosition(i);
            AppGraph.settle(() -> false, 1);
            row = drawer.findViewById(R.id.txt_subcategory_contact);
        }
        assertNotNull("contact row", row);
        row.performClick();
        AppGraph.settle(() -> false, 2);
        // The row's click must have started ContactActivity; open() checks that.
        return open(ContactActivity.class, next());
    }

    /** Job 2: the drawer's contact row opens the form; what is typed reaches contact/send-email. */
    @Test
    public void contactFormSendsTheMessage() {
        ContactActivity contact = openContactFromDrawer();
        // The count before this test, since the server keeps messages from earlier tests.
        int before = AppGraph.server().sentMessages().size();
        type(contact, R.id.et_name, "Ana Horvat");
        // The address has spaces around it; the message below must carry it trimmed.
        type(contact, R.id.et_email, " ana@mail.example ");
        type(contact, R.id.et_subject, "Ispravak");
        type(contact, R.id.et_message, "Naslov ima pogrešku.");
        contact.findViewById(R.id.btn_send).performClick();
        // Waits up to 50 for the form to close after the send.
        AppGraph.settle(contact::isFinishing, 50);

        List<Map<String, Object>> sent = AppGraph.server().sentMessages();
        assertEquals(before + 1, sent.size());
        Map<String, Object> message = sent.get(sent.size() - 1);
        assertEquals("ana@mail.example", message.get("From"));
        assertEquals("Ana Horvat", message.get("SendersName"));
        assertEquals("Ispravak", message.get("Subject"));
        assertEquals("Naslov ima pogrešku.", message.get("Message"));
        // The message type sent equals the app's own string resource.
        assertEquals(contact.getString(R.string.contact_message_type), message.get("MessageType"));
        assertTrue(contact.isFinishing());
    }

    /** The form is checked before sending: name and message filled in, a valid reply address. */
    @Test
    public void contactFormChecksItsFields() {
        ContactActivity contact = openContactFromDrawer();
        int before = AppGraph.server().sentMessages().size();
        // A name of only spaces must count as empty; the address has no "@"; subject is left
        // untouched and not checked.
        type(contact, R.id.et_name, "  ");
        type(contact, R.id.et_email, "ana.mail.example");
        type(contact, R.id.et_message, "");
        contact.findViewById(R.id.btn_send).performClick();
        AppGraph.settle(() -> false, 5);
        assertNotNull(((EditText) contact.findViewById(R.id.et_name)).getError());
        assertNotNull(((EditText) contact.findViewById(R.id.et_email)).getError());
        assertNotNull(((EditText) contact.findViewById(R.id.et_message)).getError());
        assertEquals(before, AppGraph.server().sentMessages().size());
        // After a refused send the button stays enabled so the user can correct and retry.
        assertTrue(contact.findViewById(R.id.btn_send).isEnabled());
    }

    /** Job 3: the terms text has its links and the image; the camera button opens send news. */
    @Test
    public void termsShowLinksImageAndCamera() {
        TermsActivity terms = open(TermsActivity.class, new Intent(app, TermsActivity.class));
        TextView description = terms.findViewById(R.id.tv_description);
        // The description's text is a Spanned carrying exactly two URL spans.
        URLSpan[] links = ((Spanned) description.getText()).getSpans(0, description.length(), URLSpan.class);
        assertEquals(2, links.length);
        assertEquals(terms.getColor(R.color.red), description.getLinkTextColors().getDefaultColor());
        assertEquals(View.VISIBLE, terms.findViewById(R.id.img_me).getVisibility());
        terms.findViewById(R.id.img_camera).performClick();
        // The camera tap must start the send-news screen, taken from the queue cleared before the
        // test.
        assertEquals(SendNewsActivity.class.getName(), next().getComponent().getClassName());
    }
}
