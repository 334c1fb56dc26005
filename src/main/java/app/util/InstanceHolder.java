/*
 * Lazily creates a single AppClient and returns that same instance on every later call.
 */
package app.util;

import client.AppClient;

import android.content.Context;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
    public AppClient instance = null;

    public static AppClient getInstance(Context context) {
        InstanceHolder instanceHolder = INSTANCE;
        AppClient result;
        // Locking on the holder makes the null check and the creation one step, so concurrent
        // first calls build only one client.
        synchronized (instanceHolder) {
            if (instanceHolder.instance == null) {
                // The application context is preferred when it is non-null; the context passed to
                // any later call is ignored.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                instanceHolder.instance = new AppClient(context, false);
            }
            result = instanceHolder.instance;
        }
        return result;
    }
}
