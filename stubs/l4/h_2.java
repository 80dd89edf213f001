// Stand-in for a shrunk library name: Kotlin's null-check intrinsics, handed on to
// kotlin.jvm.internal.Intrinsics.
package l4;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    private h_2() {}

    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String f(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static void g(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
