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

    /** lastIndexOf the text's last occurrence of the string (the mask says the defaults apply). */
    public static int p(String text, int defaultsMask, String string) {
        return text.lastIndexOf(string);
    }
}
