// Stand-in for Firebase Instance ID com.google.firebase.iid.FirebaseInstanceId (not served): there
// is no Firebase backend, so the token task never completes.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return new Task<>();
    }
}
