// Stand-in for Firebase Instance ID com.google.firebase.iid.FirebaseInstanceId (not served): there
// is no Firebase backend, so the instance id and its push token are random values made on the
// first request and kept in the app's private preferences until the app's data is cleared (once
// per install, as the real ones). The real SDK finds the app through the FirebaseApp that its
// FirebaseInitProvider sets up at process start; this stand-in asks the process for it.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final String STORE = "com.google.android.gms.appid";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Object LOCK = new Object();

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    public static FirebaseInstanceId getInstance() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) {
                throw new IllegalStateException("No application in this process");
            }
            return new FirebaseInstanceId((Context) app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
        }
    }

    /** Completes (listeners on the main thread) with this install's id and push token. */
    public Task<InstanceIdResult> getInstanceId() {
        Task<InstanceIdResult> task = new Task<>();
        // Completes at once from local storage, with no network request, unlike the library, whose
        // token fetch goes to the Firebase backend.
        task.setResult(stored());
        return task;
    }

    /**
     * Drops this install's id and token; the next getInstanceId makes new ones (the platform then
     * tells the app's messaging service the new token).
     */
    public void deleteInstanceId() throws IOException {
        // Runs on any thread and never throws, while the library's call blocks on the network and
        // raises IOException when made on the main thread.
        synchronized (LOCK) {
            context.getSharedPreferences(STORE, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    private InstanceIdResult stored() {
        synchronized (LOCK) {
            return stored(context.getSharedPreferences(STORE, Context.MODE_PRIVATE));
        }
    }

    private static InstanceIdResult stored(SharedPreferences store) {
        String id = store.getString("id", null);
        String token = store.getString("token", null);
        if (id == null || token == null) {
            id = UUID.randomUUID().toString();
            byte[] bytes = new byte[32];
            RANDOM.nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            token = id + ":" + hex;
            store.edit().putString("id", id).putString("token", token).apply();
        }
        final String instanceId = id;
        final String pushToken = token;
        return new InstanceIdResult() {
            @Override
            public String getId() {
                return instanceId;
            }

            @Override
            public String getToken() {
                return pushToken;
            }
        };
    }
}
