/*
 * Wraps one FirebaseAnalytics instance. init must run before sendEvent, which otherwise finds the
 * field null. An event is a name plus a Bundle of parameters.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import logging.Logger;

import java.util.Map;
import java.util.Set;

public abstract class AnalyticsLogger {

    private static volatile FirebaseAnalytics analytics;

    public static class AnalyticsEvent {
        private String name;
        private Bundle params;

        public AnalyticsEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        public AnalyticsEvent(String name) {
            this.name = name;
            this.params = new Bundle();
        }

        /**
         * A bundle is created here only when the event was built with a null one.
         */
        public void putParam(String key, String value) {
            if (params == null) params = new Bundle();
            params.putString(key, value);
        }
    }

    /**
     * Map keys must be Strings and values Integers, each stored with putInt; other types fail on
     * the cast. A null map gives an event with an empty bundle.
     */
    public static AnalyticsEvent createEvent(String tag, Map params) {
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry param : (Set<Map.Entry>) params.entrySet()) {
                bundle.putInt((String) param.getKey(), (Integer) param.getValue());
            }
        }
        return new AnalyticsEvent(tag, bundle);
    }

    public static void init(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public static void sendEvent(AnalyticsEvent event) {
        Logger.log("CrashAnalytics Logs : send %s", event.toString());
        analytics.logEvent(event.name, event.params);
    }
}
