// Stand-in for the Cast SDK's MediaTrack.
package com.google.android.gms.cast;

public class MediaTrack {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;

    public final String name;
    public final String language;
    public final int type;

    public MediaTrack(String name, String language, int type) {
        this.name = name;
        this.language = language;
        this.type = type;
    }
}
