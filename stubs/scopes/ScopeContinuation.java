// Stand-in for kotlinx.coroutines' ScopeCoroutine: a scope whose completion takes a result once.
package scopes;

import coroutines.CoroutineUtilsKt;

public class ScopeContinuation {
    public Object state = CoroutineUtilsKt.PENDING;

    /** Completes with the result; a second completion leaves the first state. */
    public Object completeWith(Object result) {
        if (state == CoroutineUtilsKt.PENDING) {
            state = result;
        }
        return state;
    }
}
