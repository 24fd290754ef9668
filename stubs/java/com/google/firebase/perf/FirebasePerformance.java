// Stand-in for Firebase Performance com.google.firebase.perf.FirebasePerformance (not served): measures nothing.
package com.google.firebase.perf;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    /**
     * The flag is ignored here; Firebase uses it to turn performance data collection on or off.
     */
    public void setPerformanceCollectionEnabled(boolean enabled) {
    }
}
