/*
 * Drives the send-news screen and UploadService in Robolectric. Gallery stands in for the device's
 * MediaStore, and AppGraph supplies a news server that records uploads and e-mails. Send tests
 * capture the start intent the form issues, run the service by hand with it, and wait on its
 * notifications. The server persists across tests, so its upload count is compared with the value
 * read at the start of each test rather than with a fixed number.
 */
package hr.dalnobex.indexme.sendNews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.di.AppGraph;
import app.di.NetworkModule;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.base.service.UploadService;
import hr.dalnobex.indexme.sendNews.activity.view.SendNewsActivity;
import hr.dalnobex.indexme.splash.activity.view.SplashActivity;
import newsserver.NewsServer;

/** The send-news screen as the camera button opens it, with a device gallery of 7 photos and 1 video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class SendNewsJobsTest {

    /** The device's MediaStore: photos 1..7 and one video, each file a few bytes. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Selection and order are ignored. A video URI gets the single row (1, clip1.mp4), and any
         * other URI gets rows 1..7 named photo1.jpg to photo7.jpg. MatrixCursor rejects rows whose
         * length differs from its column count, so the projection must have exactly two columns.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            boolean video = uri.toString().contains("video");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int id = 1; id <= (video ? 1 : 7); id++) {
                cursor.addRow(new Object[] {id, (video ? "clip" : "photo") + id + (video ? ".mp4" : ".jpg")});
            }
            return cursor;
        }
        /**
         * The type depends only on whether the URI mentions video, so every image part is sent as
         * image/jpeg.
         */
        @Override public String getType(Uri uri) { return uri.toString().contains("video") ? "video/mp4" : "image/jpeg"; }
        /**
         * Writes are no-ops; the screen only reads the gallery.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        // Runs once before all tests; individual tests call it again to read the server's
        // counters.
        AppGraph.server();
    }

    @Before
    public void launch() {
        AppGraph.startProviders();
        // Registering under the MediaStore authority sends the app's gallery queries to Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Only the seven image URIs get streams, each yielding "jpeg " followed by its URI. This
        // is why the upload tests attach photos only.
        for (int id = 1; id <= 7; id++) {
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri,
                    () -> new ByteArrayInputStream(("jpeg " + uri).getBytes()));
        }
        // The app starts through the splash screen before each test, as it would on a device.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppGraph.settle(() -> false, 5);
    }


    /**
     * Each call builds a fresh activity from the given intent, which lets a test open the retry
     * intent taken from a notification.
     */
    private SendNewsActivity open(Intent intent) {
        SendNewsActivity activity = Robolectric.buildActivity(SendNewsActivity.class, intent).setup().get();
        AppGraph.settle(() -> false, 3);
        return activity;
    }

    private static void click(Activity a, View v) {
        v.performClick();
        // Idling the main looper runs work posted by the click before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fill(Activity a, String name, String email, String phone, String subject, String message) {
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_email)).setText(email);
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_subject)).setText(subject);
        ((EditText) a.findViewById(R.id.et_message)).setText(message);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts the upload the form asked for, as the system would, and waits for its last notification. */
    private NotificationManager upload(int notificationId) {
        // Robolectric records startService calls without running the service, so the form's start
        // intent is taken from the recorded list and the service is then created and started with
        // it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UploadService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(UploadService.class, started).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The wait ends once the notification exists and no longer shows the sending text, which
        // means onSent or onFailed has run. Up to 50 rounds are allowed.
        AppGraph.settle(() -> shadowOf(nm).getNotification(notificationId) != null
                && !app.getString(R.string.send_news_sending).equals(shadowOf(shadowOf(nm)
                        .getNotification(notificationId)).getContentText().toString()), 50);
        return nm;
    }

    private RecyclerView openGrid(SendNewsActivity activity) {
        click(activity, activity.findViewById(R.id.btn_add_media));
        AppGraph.settle(() -> false, 3);
        return activity.findViewById(R.id.recyclerView);
    }

    /** Job 1: the form with its five fields, the media counter hidden while nothing is attached. */
    @Test
    public void formShowsItsFields() {
        SendNewsActivity activity = open(new Intent(app, SendNewsActivity.class));
        for (int id : new int[] {R.id.et_name, R.id.et_email, R.id.et_phone, R.id.et_subject, R.id.et_message}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // With nothing attached, neither the counter nor the failure label is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_counter).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_send_failed).getVisibility());
        assertEquals("Send news", text(activity, R.id.tv_toolbar_title));
    }

    /** Job 2 and the six-item limit: photos, then videos; select, deselect, back to the form and again. */
    @Test
    public void picksUpToSixPhotosOrVideos() {
        SendNewsActivity activity = open(new Intent(app, SendNewsActivity.class));
        fill(activity, "Ana", "ana@example.com", "091", "Bura", "Stabla su pala.");
        RecyclerView grid = openGrid(activity);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The photo list comes from Gallery: seven rows in three columns.
        assertEquals(7, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_check).getVisibility());
        // Seven photos are tapped but only six are accepted, so the seventh photo stays unmarked.
        for (int i = 0; i < 7; i++) {
            click(activity, grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivSingleImage));
        }
        assertEquals("6 attached", text(activity, R.id.tv_counter));
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.ivX).getVisibility());
        // Removing the first photo with its X frees one place.
        click(activity, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivX));
        assertEquals("5 attached", text(activity, R.id.tv_counter));

        ((Spinner) activity.findViewById(R.id.contentSpiner)).setSelection(1);
        AppGraph.settle(() -> grid.getAdapter().getItemCount() == 1, 5);
        // The clip fills the freed place, which shows that photo selections survive the switch of
        // media type.
        click(activity, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSingleImage));
        assertEquals("6 attached", text(activity, R.id.tv_counter));

        click(activity, activity.findViewById(R.id.iv_check));
        AppGraph.settle(() -> false, 2);
        assertEquals("Ana", text(activity, R.id.et_name));
        // The form lists the photos in gallery order and then the clip; the name typed before
        // opening the grid is kept.
        assertEquals("photo2.jpg\nphoto3.jpg\nphoto4.jpg\nphoto5.jpg\nphoto6.jpg\nclip1.mp4", text(activity, R.id.tv_media));
        RecyclerView again = openGrid(activity);
        assertEquals(View.VISIBLE, again.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivX).getVisibility());
        // In the reopened photo grid, the removed photo1 is unmarked and photo2 is still marked.
        assertEquals(View.GONE, again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivX).getVisibility());
    }

    /** Job 3: the picked files are uploaded, their links go with the e-mail, success is shown. */
    @Test
    public void sendsUploadedFilesWithTheMessage() {
        NewsServer server = AppGraph.server();
        int uploaded = server.uploadedFileCount();
        SendNewsActivity activity = open(new Intent(app, SendNewsActivity.class));
        RecyclerView grid = openGrid(activity);
        // Attaching photo1 and photo2 should produce exactly two uploads and two links.
        click(activity, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSingleImage));
        click(activity, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSingleImage));
        click(activity, activity.findViewById(R.id.iv_check));
        AppGraph.settle(() -> false, 2);
        fill(activity, "Ana Kovač", "ana@example.com", "091 555 111", "Bura u Splitu", "Stabla su pala na cestu.");
        click(activity, activity.findViewById(R.id.btn_send));
        // The activity finishes as soon as the form is sent, because the service does the sending.
        assertTrue(activity.isFinishing());

        NotificationManager nm = upload(68);
        assertEquals(app.getString(R.string.send_news_sent), shadowOf(shadowOf(nm).getNotification(68)).getContentText().toString());
        // The count is relative to its value at the start of the test, because earlier tests also
        // upload to the shared server.
        assertEquals(uploaded + 2, server.uploadedFileCount());
        List<Map<String, Object>> sent = server.sentMessages();
        Map<String, Object> mail = sent.get(sent.size() - 1);
        assertEquals("Bura u Splitu", mail.get("Subject"));
        assertEquals("091 555 111", mail.get("Phone"));
        List<?> links = (List<?>) mail.get("AttachmentLinks");
        assertEquals(2, links.size());
        assertTrue(links.toString(), links.toString().contains("/photo1.jpg") && links.toString().contains("/photo2.jpg"));
    }

    /** Form checks: each empty field shows its own message, a bad address is refused; nothing is sent. */
    @Test
    public void formChecks() {
        SendNewsActivity activity = open(new Intent(app, SendNewsActivity.class));
        // A phone of a single space is expected to count as empty, just like the empty e-mail and
        // message. The name and subject are filled, so they get no error.
        fill(activity, "Ana", "", " ", "Bura", "");
        click(activity, activity.findViewById(R.id.btn_send));
        assertNull(((EditText) activity.findViewById(R.id.et_name)).getError());
        assertEquals(app.getString(R.string.send_news_email_required), ((EditText) activity.findViewById(R.id.et_email)).getError());
        assertEquals(app.getString(R.string.send_news_phone_required), ((EditText) activity.findViewById(R.id.et_phone)).getError());
        assertEquals(app.getString(R.string.send_news_message_required), ((EditText) activity.findViewById(R.id.et_message)).getError());
        // The second attempt changes only the address, which must still be refused.
        fill(activity, "Ana", "ana-at-example", "091", "Bura", "Poruka");
        click(activity, activity.findViewById(R.id.btn_send));
        assertEquals(app.getString(R.string.send_news_invalid_email), ((EditText) activity.findViewById(R.id.et_email)).getError());
        // No start intent recorded means neither attempt reached the service.
        assertNull(shadowOf(app).getNextStartedService());
    }

    /** Without files the send-email call goes out with the phone; a failure offers the form back, filled in. */
    @Test
    public void sendsWithoutFilesAndOffersTheFormBackOnFailure() {
        NewsServer server = AppGraph.server();
        int uploaded = server.uploadedFileCount();
        SendNewsActivity activity = open(new Intent(app, SendNewsActivity.class));
        fill(activity, "Ivo", "ivo@example.com", "092", "Promet", "Kolona na izlazu.");
        click(activity, activity.findViewById(R.id.btn_send));
        upload(68);
        Map<String, Object> mail = server.sentMessages().get(server.sentMessages().size() - 1);
        assertEquals("Kolona na izlazu.", mail.get("Message"));
        assertEquals("092", mail.get("Phone"));
        // Without media the service sends an empty list, and the server records it as empty.
        assertEquals(List.of(), mail.get("AttachmentLinks"));
        assertEquals(uploaded, server.uploadedFileCount());

        String url = System.getProperty(NetworkModule.LOCAL_SERVER_PROPERTY);
        NotificationManager nm;
        activity = open(new Intent(app, SendNewsActivity.class));
        fill(activity, "Ivo", "ivo@example.com", "092", "Promet", "Opet kolona.");
        click(activity, activity.findViewById(R.id.btn_send));
        // The property is changed after the form is sent but before upload() creates the service,
        // so this send targets a closed local port and fails. The finally block restores it so
        // later tests reach the real server.
        System.setProperty(NetworkModule.LOCAL_SERVER_PROPERTY, "http://127.0.0.1:1");
        try {
            nm = upload(69);
        } finally {
            System.setProperty(NetworkModule.LOCAL_SERVER_PROPERTY, url);
        }
        // The retry intent is taken from the failure notification's content intent and opened as
        // the system would open it.
        Intent retry = shadowOf(shadowOf(nm).getNotification(69).contentIntent).getSavedIntent();
        SendNewsActivity again = open(retry);
        assertEquals("Opet kolona.", text(again, R.id.et_message));
        assertEquals("Promet", text(again, R.id.et_subject));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_send_failed).getVisibility());
        // Opening the retry intent restores the message and subject, shows the failure label, and
        // removes failure notification 69.
        assertNull(shadowOf(nm).getNotification(69));
    }
}
