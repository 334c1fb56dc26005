// Stand-in for the Cast SDK's context, holding its logger.
package R3;

import media.LogFormatter;

public final class CastManager {
    public static final LogFormatter logger = new LogFormatter("CastContext");

    private CastManager() {
    }
}
