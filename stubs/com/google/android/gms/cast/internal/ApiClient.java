// Stand-in for Play services' client that hands out its service connection (r).
package com.google.android.gms.cast.internal;

public class ApiClient {
    private final ClientConnection connection;

    public ApiClient(ClientConnection connection) {
        this.connection = connection;
    }

    public Object r() {
        return connection;
    }
}
