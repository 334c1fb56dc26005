// Stand-in for the Kotlin runtime's check that an object is a function of the given arity.
package checks;

import functions.NoArgFunction;
import functions.TwoArgFunction;
import functions.UnaryFunction;

public final class FunctionArity {
    private FunctionArity() {
    }

    public static void check(int arity, Object function) {
        boolean matches = switch (arity) {
            case 0 -> function instanceof NoArgFunction;
            case 1 -> function instanceof UnaryFunction;
            case 2 -> function instanceof TwoArgFunction;
            default -> false;
        };
        if (function != null && !matches) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }
}
