// Stand-in for the Cast SDK's request tracker callback.
package com.google.android.gms.cast.internal;

public interface Callback {
    void onRequestReplaced(long requestId);

    void onRequestCompleted(long requestId, int statusCode, StatusCallback statusCallback);
}
