/*
 * Logs an event to Firebase Analytics, fetching the instance from the context on each call. The
 * bundle must be non-null, because it is printed first.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import logging.Logger;

public abstract class FirebaseLogger {
    public static void logFirebaseEvent(Context context, String name, Bundle budle) {
        Logger.log("Firebase Logs : send %s with budle %s", name, budle.toString());
        FirebaseAnalytics.getInstance(context).logEvent(name, budle);
    }
}
