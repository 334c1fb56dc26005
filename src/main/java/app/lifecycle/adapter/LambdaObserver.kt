/*
 * Wraps a one-argument function so it can be registered as a LiveData Observer: onChanged passes
 * each emitted value to that function and discards whatever it returns.
 */
package app.lifecycle.adapter

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equality and hash follow the wrapped function.
class LambdaObserver(val kind: Int, private val function: (Any?) -> Any?) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter, not only another LambdaObserver.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }

        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
