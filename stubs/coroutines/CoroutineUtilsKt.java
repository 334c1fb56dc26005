// Stand-in for kotlinx.coroutines' job-state helpers: the marker of a completion still waiting for
// children, and the unboxing of a final state.
package coroutines;

public final class CoroutineUtilsKt {
    public static final Object PENDING = new Object();

    private CoroutineUtilsKt() {
    }

    public static Object unbox(Object state) {
        // kotlinx unwraps a boxed incomplete state; this returns any state as given.
        return state;
    }
}
