// Stand-in for Play services' ResultCallback.
package com.google.android.gms.common.api;

import results.Result;

public interface ResultCallback {
    void onResult(Result result);
}
