package app.ui.helpers;

/**
 * Comparison helpers for the sort orders.
 */
public final class ComparatorUtils {
    private ComparatorUtils() {
    }

    /** Compares two values where null sorts first. */
    public static int compareValues(Comparable first, Comparable second) {
        // The same reference, including two nulls, compares as 0 before any null check.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }
}
