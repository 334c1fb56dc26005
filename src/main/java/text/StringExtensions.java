/*
 * Returns the first n characters of a string. It clamps n to the string's length and rejects a
 * negative n with IllegalArgumentException. For example, take("abc", 2) is "ab", take("abc", 5) is
 * "abc" and take("abc", 0) is empty.
 */
package text;

import runtime.Checks;

public abstract class StringExtensions extends kotlin.text.StringsPart {
    public static String take(String $this$take, int n) {
        Checks.checkNotNullParameter("<this>", $this$take);

        if (n < 0) {
            StringBuilder sb = new StringBuilder("Requested character count ");
            sb.append(n);
            sb.append(" is less than zero.");
            throw new IllegalArgumentException(sb.toString().toString());
        }

        int length = $this$take.length();
        if (n > length) {
            n = length;
        }

        String substring = $this$take.substring(0, n);

        Checks.checkNotNullExpressionValue("substring(...)", substring);
        return substring;
    }
}
