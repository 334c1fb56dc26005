/*
 * Builds an Android Bundle from Kotlin pairs. An Integer value is stored as an int, and any other
 * value is stored as its string form.
 */
package app.bundle;

import android.os.Bundle;
import kotlin.Pair;

/**
 * Bundles built from key and value pairs.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        Bundle bundle = new Bundle();
        for (Pair<String, ?> pair : pairs) {
            Object value = pair.getSecond();
            if (value instanceof Integer number) {
                bundle.putInt(pair.getFirst(), number);
            } else {
                // A null value is stored as the string "null", and a Long 5 is stored as the
                // string "5".
                bundle.putString(pair.getFirst(), String.valueOf(value));
            }
        }
        return bundle;
    }
}
