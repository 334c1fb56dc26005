// Stand-in for a base class of the Kotlin runtime's string helpers; it adds nothing of its own.
package kotlin.text;

public abstract class StringsPartBase {
}
