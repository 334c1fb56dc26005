// The app's theme helper: setColor paints the activity's system bars in a colour.
package app.util;

import android.app.Activity;

public final class SystemBars {
    private SystemBars() {
    }

    public static void setColor(Activity activity, int color) {
        // The status bar and navigation bar always get the same colour.
        activity.getWindow().setStatusBarColor(color);
        activity.getWindow().setNavigationBarColor(color);
    }
}
