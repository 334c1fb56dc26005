// Stand-in for one part of the Kotlin runtime's string helpers (StringsKt), which the text helpers
// extend; it adds nothing of its own.
package kotlin.text;

public abstract class StringsPart extends StringsPartBase {
}
