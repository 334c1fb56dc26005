// Stand-in for AndroidX Navigation's cache of navigator names by class.
package navigation;

import java.util.HashMap;
import java.util.Map;

public final class NavigatorNameCache {
    public static final Map<Class<?>, String> annotationNames = new HashMap<>();

    private NavigatorNameCache() {
    }
}
