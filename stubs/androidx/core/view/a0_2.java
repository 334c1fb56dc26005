// Stand-in for AndroidX's ViewCompat: a gives the view's property animator, kept per view in the
// map a.
package androidx.core.view;

import android.view.View;
import java.util.WeakHashMap;

public final class a0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private a0_2() {
    }

    public static k0_2 a(View view) {
        k0_2 animator = (k0_2) a.get(view);
        if (animator == null) {
            animator = new k0_2(view);
            a.put(view, animator);
        }
        return animator;
    }
}
