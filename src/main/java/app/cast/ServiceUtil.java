/*
 * Looks up a system service by its class through the given context.
 */
package app.cast;

import android.content.Context;

/**
 * System services by class.
 */
public final class ServiceUtil {
    private ServiceUtil() {
    }

    public static <T> T getService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
