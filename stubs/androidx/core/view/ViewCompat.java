// Stand-in for AndroidX's ViewCompat: a view's elevation and z, and its property animator, kept per
// view.
package androidx.core.view;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewCompat {
    private static final WeakHashMap<View, ViewPropertyAnimatorCompat> ANIMATORS = new WeakHashMap<>();

    private ViewCompat() {
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }

    public static float getZ(View view) {
        return view.getZ();
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        ViewPropertyAnimatorCompat animator = ANIMATORS.get(view);
        if (animator == null) {
            animator = new ViewPropertyAnimatorCompat(view);
            ANIMATORS.put(view, animator);
        }
        return animator;
    }
}
