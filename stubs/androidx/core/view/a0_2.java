// Stand-in for AndroidX's ViewCompat map of view-property animators.
package androidx.core.view;

import java.util.WeakHashMap;

public final class a0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private a0_2() {
    }
}
