// Stand-in for Play services tasks com.google.android.gms.tasks.Task (not served): a task that
// completes when setResult is called. As with the real Task, success listeners run on the main
// thread, posted there even when the task is already complete.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<? super TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;

    public synchronized Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (complete) {
            mainThread.post(() -> listener.onSuccess(result));
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /**
     * A second call replaces the result and raises no error, while the library's
     * TaskCompletionSource.setResult throws on a task that is already complete.
     */
    public synchronized void setResult(TResult result) {
        this.result = result;
        this.complete = true;
        for (OnSuccessListener<? super TResult> listener : listeners) {
            mainThread.post(() -> listener.onSuccess(result));
        }
        listeners.clear();
    }
}
