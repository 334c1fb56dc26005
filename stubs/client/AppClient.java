// Stand-in for a library client built once on the application context.
package client;

import android.content.Context;

public class AppClient {
    public final Context context;
    public final boolean debug;

    public AppClient(Context context, boolean debug) {
        this.context = context;
        this.debug = debug;
    }
}
