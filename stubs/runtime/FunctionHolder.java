// Stand-in for the Kotlin runtime's FunctionAdapter: a wrapper that exposes the function it wraps.
package runtime;

import functions.UnaryFunction;

public interface FunctionHolder {
    UnaryFunction getFunction();
}
