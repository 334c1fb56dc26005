// Stand-in for Play services' immutable byte string: j is its size, g the byte at an index.
package com.google.android.gms.internal.play_billing;

public final class zzbq {
    private final byte[] bytes;

    public zzbq(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int j() {
        return bytes.length;
    }

    public byte g(int index) {
        return bytes[index];
    }
}
