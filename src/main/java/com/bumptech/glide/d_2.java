// The app's theme helper, in the package its callers name: G paints the activity's system bars in
// a colour.
package com.bumptech.glide;

import android.app.Activity;

public final class d_2 {
    private d_2() {
    }

    public static void G(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
        activity.getWindow().setNavigationBarColor(color);
    }
}
