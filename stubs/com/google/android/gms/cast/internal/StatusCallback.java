// Stand-in for the Cast SDK's custom-data status callback, passed along with a completed request.
package com.google.android.gms.cast.internal;

public interface StatusCallback {
}
