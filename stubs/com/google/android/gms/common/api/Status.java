// Stand-in for Play services' Status: h is the status code (0 success), i the message.
package com.google.android.gms.common.api;

public final class Status {
    public final int h;
    public final String i;

    public Status(int statusCode) {
        this.h = statusCode;
        this.i = null;
    }
}
