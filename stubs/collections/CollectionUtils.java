// Stand-in for the Kotlin runtime's joinToString.
package collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Ignores truncated and the defaults mask Kotlin honours.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            CharSequence truncated, int defaultsMask) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        String glue = "";
        for (Object item : items) {
            builder.append(glue).append(item);
            glue = separator.toString();
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }
}
