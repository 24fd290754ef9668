// Stand-in for Play services tasks com.google.android.gms.tasks.Task (not served): a task that
// completes only when setResult is called; listeners added later run at once.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final List<OnSuccessListener<? super TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (complete) {
            listener.onSuccess(result);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public void setResult(TResult result) {
        this.result = result;
        this.complete = true;
        for (OnSuccessListener<? super TResult> listener : listeners) {
            listener.onSuccess(result);
        }
        listeners.clear();
    }

    public boolean isComplete() {
        return complete;
    }

    public TResult getResult() {
        return result;
    }
}
