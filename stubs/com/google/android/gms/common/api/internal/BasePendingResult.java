// Stand-in for Play services' BasePendingResult: a result that is set once and handed to its
// callback.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ResultCallback;
import results.Result;

/**
 * Callbacks run synchronously here, unlike Play services, which posts them through a handler.
 */
public class BasePendingResult {
    private Result result;
    private ResultCallback callback;

    public final void setResult(Result result) {
        if (this.result != null) {
            throw new IllegalStateException("Results have already been set");
        }
        this.result = result;
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public final void setResultCallback(ResultCallback callback) {
        this.callback = callback;
        if (result != null) {
            callback.onResult(result);
        }
    }

    public final boolean isReady() {
        return result != null;
    }
}
