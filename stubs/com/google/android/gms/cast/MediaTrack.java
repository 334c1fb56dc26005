// Stand-in for the Cast SDK's MediaTrack: l name, m language, n type.
package com.google.android.gms.cast;

public class MediaTrack {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;

    public final String l;
    public final String m;
    public final int n;

    public MediaTrack(String name, String language, int type) {
        this.l = name;
        this.m = language;
        this.n = type;
    }
}
