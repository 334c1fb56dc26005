// The app's UI helpers, in the package their callers name: h tints a toolbar's title and icons, M
// shows a toast, L a toast of a string resource.
package com.google.android.gms.internal.play_billing;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;
import com.google.android.material.appbar.MaterialToolbar;

public final class l_2 {
    private l_2() {
    }

    public static void h(MaterialToolbar toolbar, int color, Activity activity) {
        toolbar.setTitleTextColor(color);
        toolbar.setSubtitleTextColor(color);
        toolbar.setNavigationIconTint(color);
    }

    public static void M(int duration, Context context, String text) {
        Toast.makeText(context, text, duration).show();
    }

    public static void L(int resId, int duration, Context context) {
        Toast.makeText(context, resId, duration).show();
    }
}
