// Stand-in for the Cast SDK's service proxy: it obtains a parcel headed by the interface token and
// sends it to the remote binder as the given call.
package com.google.android.gms.cast.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.internal.cast.BaseProxy;

public class ClientConnection extends BaseProxy {
    public ClientConnection(IBinder binder, String descriptor) {
        super(binder, descriptor, 0);
    }

    public Parcel obtainAndWriteInterfaceToken() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void transactAndReadException(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
