// Stand-in for the Kotlin runtime's string helpers (StringsKt).
package kotlin.text;

public abstract class c_2 extends b_2 {
    /** startsWith, optionally ignoring case. */
    public static boolean B(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** toIntOrNull: the decimal int the whole text spells, or null. */
    public static Integer G(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
