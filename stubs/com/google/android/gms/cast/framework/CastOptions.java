// Stand-in for the Cast SDK's options sent to the cast service.
package com.google.android.gms.cast.framework;

public class CastOptions {
    public final boolean enabled;

    public CastOptions(boolean enabled) {
        this.enabled = enabled;
    }
}
