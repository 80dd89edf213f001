// Stand-in for a shrunk library name: Kotlin's Result helpers.
package d;

import kotlin.ResultKt;

public final class e_2 {
    private e_2() {}

    /** throwOnFailure */
    public static void n(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
