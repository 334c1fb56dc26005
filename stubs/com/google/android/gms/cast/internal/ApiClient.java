// Stand-in for Play services' client that hands out its service connection.
package com.google.android.gms.cast.internal;

public class ApiClient {
    private final ClientConnection connection;

    public ApiClient(ClientConnection connection) {
        this.connection = connection;
    }

    public Object getService() {
        return connection;
    }
}
