package app.cast;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents the app starts.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** Opens the link in whatever app views it. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is required when the context is not an activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
