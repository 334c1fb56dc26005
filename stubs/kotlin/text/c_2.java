// Stand-in for the Kotlin runtime's string helpers (StringsKt).
package kotlin.text;

public abstract class c_2 extends b_2 {
}
