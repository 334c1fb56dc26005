/*
 * Holds a shared regex matching one whitespace character or one newline.
 */
package app.ui.helpers;

import kotlin.text.Regex;

public abstract class WhitespacePatterns {
    public static final Regex WHITESPACE = new Regex("\\s|\\n");
}
