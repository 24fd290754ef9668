// Stand-in for Firebase Cloud Messaging com.google.firebase.messaging.FirebaseMessagingService
// (not served). As with the real one, the platform reaches it by starting the service with an
// intent: action com.google.firebase.MESSAGING_EVENT carries a data message in its extras
// (-> onMessageReceived), action com.google.firebase.messaging.NEW_TOKEN carries the new token in
// the extra "token" (-> onNewToken). Here the callback runs on the thread that starts the service
// (the real one hands it to a background thread); the service then stops itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        } else if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            // Every messaging-event intent becomes onMessageReceived, while the library first
            // checks the message-type extra and sends deleted-message and send events to their own
            // callbacks.
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
