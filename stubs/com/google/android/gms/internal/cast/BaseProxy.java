// Stand-in for the Cast SDK's binder proxy base: the remote binder, its interface descriptor and
// the transaction id it calls.
package com.google.android.gms.internal.cast;

import android.os.IBinder;

public class BaseProxy {
    public final IBinder binder;
    public final String descriptor;
    public final int id;

    public BaseProxy(IBinder binder, String descriptor, int id) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.id = id;
    }
}
