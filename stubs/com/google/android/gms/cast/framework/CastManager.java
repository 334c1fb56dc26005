// Stand-in for the Cast SDK's context, holding its logger.
package com.google.android.gms.cast.framework;

import media.LogFormatter;

public final class CastManager {
    public static final LogFormatter logger = new LogFormatter("CastContext");

    private CastManager() {
    }
}
