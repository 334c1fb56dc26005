package text;

/**
 * String building helpers for generated equals, hashCode and messages.
 */
public final class StringFormat {
    private StringFormat() {
    }

    /** Adds the text's hash to the running hash, then multiplies by the factor. */
    public static int addHash(String text, int hash, int factor) {
        // Overflow wraps silently. Hash 1 with "a" (hashCode 97) and factor 31 gives (1 + 97) * 31
        // = 3038; null text throws.
        return (hash + text.hashCode()) * factor;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** A builder holding the prefix, the number and the suffix, for more to be appended. */
    public static StringBuilder concat(String prefix, int number, String suffix) {
        // concat("Track ", 3, " of") holds "Track 3 of".
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
