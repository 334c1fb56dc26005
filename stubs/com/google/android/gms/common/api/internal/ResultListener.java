// Stand-in for Play services' RemoteCall: a call on the client that completes a task source.
package com.google.android.gms.common.api.internal;

public interface ResultListener {
    void performRequest(Object client, Object taskSource);
}
