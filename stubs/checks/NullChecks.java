// Stand-in for a second copy of the Kotlin runtime's null checks, under other method names.
package checks;

import runtime.Checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        Checks.checkNotNullParameter(name, value);
    }

    public static void checkNotNull(String name, Object value) {
        Checks.checkNotNullParameter(name, value);
    }

    public static void checkNotNull(Object value) {
        Checks.checkNotNull(value);
    }

    public static void checkExpression(String expression, Object value) {
        Checks.checkNotNullExpressionValue(expression, value);
    }
}
