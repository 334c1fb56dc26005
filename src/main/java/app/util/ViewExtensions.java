// The app's UI helpers: tintToolbar tints a toolbar's title and icons, showToast shows a toast of a
// text or of a string resource.
package app.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;
import com.google.android.material.appbar.MaterialToolbar;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void tintToolbar(MaterialToolbar toolbar, int color, Activity activity) {
        // The title, subtitle and navigation icon all share the one colour.
        toolbar.setTitleTextColor(color);
        toolbar.setSubtitleTextColor(color);
        toolbar.setNavigationIconTint(color);
    }

    /**
     * The overloads take their parameters in different orders: text comes last here, and context
     * comes last in the resource one.
     */
    public static void showToast(int duration, Context context, String text) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(int resId, int duration, Context context) {
        Toast.makeText(context, resId, duration).show();
    }
}
