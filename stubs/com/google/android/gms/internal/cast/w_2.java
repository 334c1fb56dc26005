// Stand-in for the Cast SDK's parcel writer: d writes a boolean as an int.
package com.google.android.gms.internal.cast;

import android.os.Parcel;

public final class w_2 {
    private w_2() {
    }

    public static void d(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
