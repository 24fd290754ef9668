/*
 * Sends one news submission per start command off the main thread: the form values and media list
 * come from the intent extras, the media bytes (if any) are uploaded as a part map, and the
 * returned links go out with the e-mail request. A counter shared by all start commands records
 * requests not yet finished, and the service stops itself only when it falls to zero, so
 * overlapping sends keep it alive until the last one ends. Results appear only as notifications:
 * the progress id is reused for the sending and sent texts, and the failure id carries an intent
 * that reopens the form with the same extras.
 */
package hr.dalnobex.indexme.base.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.base.rest.RestInterface;
import hr.dalnobex.indexme.models.mediaContent.MediaContent;
import hr.dalnobex.indexme.sendNews.activity.view.SendNewsActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Sends a news item from the send-news form in the background. Attached media are uploaded first
 * (contact/file-upload) and their links go with the e-mail (contact/send-email). Progress shows in
 * notification 68. A failure posts notification 69, which reopens SendNewsActivity with the form
 * and media restored; SendNewsActivity cancels it.
 */
public class UploadService extends Service {

    /**
     * The failure id differs from the progress id so a later send's progress text cannot overwrite
     * a failure. It also serves as the PendingIntent request code.
     */
    private static final int NOTIFICATION_PROGRESS = 68;
    private static final int NOTIFICATION_FAILED = 69;

    /**
     * These four fields are filled by the injection in onCreate and used without null checks, so
     * every other method relies on onCreate having run first.
     */
    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;
    RestInterface restInterface;
    Resources resources;

    /**
     * Disposing a request here means neither onSent nor onFailed runs for it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Counts start commands whose request has not yet reached onSent or onFailed; stopSelfIfIdle
     * stops the service only at zero or below.
     */
    private int runningUploads;

    @Override
    public void onCreate() {
        super.onCreate();
        App.from(this).getAppComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or one without extras carries no form, so nothing is sent; the service
        // stops only if no earlier send is still running.
        if (intent == null || intent.getExtras() == null) {
            stopSelfIfIdle();
            return START_NOT_STICKY;
        }
        final String name = intent.getStringExtra("EXTRA_NAME");
        final String message = intent.getStringExtra("EXTRA_MSG");
        final String email = intent.getStringExtra("EXTRA_EMAIL");
        final String phone = intent.getStringExtra("EXTRA_PHONE_NUMBER");
        final String subject = intent.getStringExtra("EXTRA_SUBJECT");
        // The time is not sent to the server; it is only carried back into the retry intent.
        final long timeMillis = intent.getLongExtra("EXTRA_TIME_MILLIS", System.currentTimeMillis());
        final ArrayList<MediaContent> media = intent.getParcelableArrayListExtra("EXTRA_URIS");

        // The counter is raised before the request is subscribed, so a fast completion on the io
        // thread cannot bring it to zero and stop the service first.
        runningUploads++;
        showNotification(NOTIFICATION_PROGRESS, resources.getString(R.string.send_news_sending), null);

        String messageType = resources.getString(R.string.send_news_message_type);
        Observable<ResponseBody> request;
        // With no media the upload step is skipped and an empty link list is sent. Otherwise
        // reading, uploading and e-mailing are chained, so the e-mail goes out only after the
        // upload succeeds, and an error at any step reaches onFailed.
        if (media == null || media.isEmpty()) {
            request = restInterface.sendNews(email, messageType, subject, name, message, phone, new ArrayList<>());
        } else {
            final ContentResolver contentResolver = getContentResolver();
            request = Observable.fromCallable(() -> buildParts(contentResolver, media))
                    .flatMap(parts -> restInterface.uploadFiles(parts))
                    .flatMap(links -> restInterface.sendNews(email, messageType, subject, name, message, phone, links));
        }
        // subscribeOn moves file reading and both network calls to an io thread; there is no
        // observeOn, so onSent and onFailed run on that thread too.
        disposables.add(request
                .subscribeOn(Schedulers.io())
                .subscribe(body -> onSent(),
                        throwable -> onFailed(name, message, email, phone, subject, timeMillis, media)));
        return START_NOT_STICKY;
    }

    /**
     * One part per file, named the Retrofit way so the server receives a file name with it.
     */
    private static Map<String, RequestBody> buildParts(ContentResolver contentResolver,
            List<MediaContent> media) throws IOException {
        // Two items with the same name share a key, so the later one replaces the earlier in the
        // map. Every file is read fully into memory before the upload call starts.
        Map<String, RequestBody> parts = new HashMap<>();
        for (MediaContent item : media) {
            // If the provider reports no type, the body is created without a media type.
            String type = contentResolver.getType(item.getUri());
            byte[] bytes = readAll(contentResolver, item);
            parts.put("file\"; filename=\"" + item.getName(),
                    RequestBody.create(bytes, type == null ? null : MediaType.parse(type)));
        }
        return parts;
    }

    private static byte[] readAll(ContentResolver contentResolver, MediaContent item) throws IOException {
        // The stream is closed by try-with-resources. A provider that returns no stream becomes an
        // IOException, which fails the chain and leads to onFailed.
        try (InputStream input = contentResolver.openInputStream(item.getUri())) {
            if (input == null) {
                throw new IOException("Cannot open " + item.getUri());
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // The last chunk is usually partial, so only the bytes actually read are copied; for
            // example, a 10000-byte file is written as 8192 bytes and then 1808.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        }
    }

    private void onSent() {
        // Reusing the progress id replaces the sending text with the sent text in the same
        // notification.
        showNotification(NOTIFICATION_PROGRESS, resources.getString(R.string.send_news_sent), null);
        finishUpload();
    }

    private void onFailed(String name, String message, String email, String phone, String subject, long timeMillis,
            ArrayList<MediaContent> media) {
        // The progress notification is removed so that only the failure notification, with its
        // retry action, remains.
        notificationManager.cancel(NOTIFICATION_PROGRESS);
        Intent retry = new Intent(this, SendNewsActivity.class);
        retry.putExtra("EXTRA_NAME", name);
        retry.putExtra("EXTRA_MSG", message);
        retry.putExtra("EXTRA_EMAIL", email);
        retry.putExtra("EXTRA_PHONE_NUMBER", phone);
        retry.putExtra("EXTRA_SUBJECT", subject);
        retry.putExtra("EXTRA_TIME_MILLIS", timeMillis);
        retry.putParcelableArrayListExtra("EXTRA_URIS", media);
        // NEW_TASK is required because the activity is started from a service rather than an
        // activity; CLEAR_TOP brings an existing SendNewsActivity forward instead of stacking
        // another.
        retry.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // All failures use the same request code, so FLAG_UPDATE_CURRENT makes the latest
        // failure's extras replace those of an earlier one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, NOTIFICATION_FAILED, retry,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        showNotification(NOTIFICATION_FAILED, resources.getString(R.string.send_news_failed_retry), pendingIntent);
        finishUpload();
    }

    /**
     * The builder is one shared mutable object used from the io thread, so building and posting
     * are done under the lock. Auto-cancel is set only when tapping opens something.
     */
    private synchronized void showNotification(int id, String text, PendingIntent contentIntent) {
        notificationBuilder
                .setSmallIcon(R.drawable.ic_notifications)
                .setContentTitle(resources.getString(2131886691))
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(contentIntent != null);
        notificationManager.notify(id, notificationBuilder.build());
    }

    private synchronized void finishUpload() {
        runningUploads--;
        stopSelfIfIdle();
    }

    private void stopSelfIfIdle() {
        if (runningUploads <= 0) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing disposes of every request still running, so no callback touches the service
        // after it is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
