// Stand-in for Firebase com.google.firebase.FirebaseApp (not served): no Firebase project behind it.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final FirebaseOptions options = new FirebaseOptions(null);

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Always makes an app, while the library's initializeApp(Context) returns null when the
        // app's resources hold no Firebase options.
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized");
        }
        return instance;
    }

    public FirebaseOptions getOptions() {
        return options;
    }
}
