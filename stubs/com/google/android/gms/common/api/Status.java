// Stand-in for Play services' Status: the status code (0 success) and its message.
package com.google.android.gms.common.api;

public final class Status {
    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode) {
        this.statusCode = statusCode;
        this.statusMessage = null;
    }
}
