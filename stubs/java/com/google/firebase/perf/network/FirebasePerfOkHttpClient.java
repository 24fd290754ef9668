// Stand-in for Firebase Performance's OkHttp wrapper (com.google.firebase:firebase-perf), which no
// registry here serves. It records no traces: the call is enqueued as it is.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
  private FirebasePerfOkHttpClient() {
  }

  public static void enqueue(Call call, Callback callback) {
    // Firebase's version wraps the callback so that it records a network trace.
    call.enqueue(callback);
  }
}
