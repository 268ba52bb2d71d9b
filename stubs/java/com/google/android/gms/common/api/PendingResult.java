// Stand-in for Play services' com.google.android.gms.common.api.PendingResult (play-services-base,
// whose host app Robolectric lacks): a result that is already known, handed to the callback on the
// main thread as the real one does once it is ready.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class PendingResult<R extends Result> {

    private final R result;

    public PendingResult(@NonNull R result) {
        this.result = result;
    }

    public void setResultCallback(@NonNull ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
