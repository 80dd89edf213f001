// Stand-in for a shrunk library name: Kotlin's Function1.
package k4;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
}
