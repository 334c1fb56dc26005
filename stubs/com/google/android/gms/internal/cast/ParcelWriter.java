// Stand-in for the Cast SDK's parcel writer: writes a boolean as an int.
package com.google.android.gms.internal.cast;

import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
