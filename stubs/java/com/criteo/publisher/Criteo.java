// Stand-in for the Criteo SDK com.criteo.publisher.Criteo (not served): bids for no ads.
package com.criteo.publisher;

import android.app.Application;

public class Criteo {
    private static Criteo instance;

    private Criteo() {
    }

    public static Criteo getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Criteo is not initialized");
        }
        return instance;
    }

    public static class Builder {
        private final Application application;
        private final String criteoPublisherId;
        private boolean debugLogsEnabled;

        public Builder(Application application, String criteoPublisherId) {
            this.application = application;
            this.criteoPublisherId = criteoPublisherId;
        }

        /**
         * The flag is stored but nothing reads it, so no extra logging appears; the SDK turns on
         * its debug logs.
         */
        public Builder debugLogsEnabled(boolean enabled) {
            this.debugLogsEnabled = enabled;
            return this;
        }

        public Criteo init() throws CriteoInitException {
            if (application == null || criteoPublisherId == null || criteoPublisherId.isEmpty()) {
                throw new CriteoInitException("Criteo needs an application and a publisher id");
            }
            synchronized (Criteo.class) {
                if (instance == null) {
                    instance = new Criteo();
                }
                return instance;
            }
        }
    }
}
