/*
 * Declares no members and only extends kotlin.text.StringsPartBase as an abstract class.
 */
package text;

public abstract class StringsBase extends kotlin.text.StringsPartBase {
}
