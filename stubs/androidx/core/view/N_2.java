// Stand-in for AndroidX's ViewCompat: i reads a view's elevation, s sets it, m reads its z.
package androidx.core.view;

import android.view.View;

public final class N_2 {
    private N_2() {
    }

    public static float i(View view) {
        return view.getElevation();
    }

    public static void s(View view, float elevation) {
        view.setElevation(elevation);
    }

    public static float m(View view) {
        return view.getZ();
    }
}
