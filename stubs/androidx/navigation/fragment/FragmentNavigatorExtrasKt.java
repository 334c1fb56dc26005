// Stand-in for AndroidX Navigation's FragmentNavigatorExtras: the shared elements of a navigation,
// view to transition name.
package androidx.navigation.fragment;

import android.view.View;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class FragmentNavigatorExtrasKt {
    private FragmentNavigatorExtrasKt() {
    }

    @SafeVarargs
    public static Map<View, String> FragmentNavigatorExtras(Pair<? extends View, String>... sharedElements) {
        // A plain map, not Navigator.Extras.
        Map<View, String> extras = new LinkedHashMap<>();
        for (Pair<? extends View, String> element : sharedElements) {
            extras.put(element.getFirst(), element.getSecond());
        }
        return extras;
    }
}
